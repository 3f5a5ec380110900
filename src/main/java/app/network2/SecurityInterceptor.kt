/*
 * Adds CookieManager cookies for the URL, a User-Agent and a device id header to each request. The
 * request is sent only after an OCSP check of its URL passes.
 */
package app.network2

import android.webkit.CookieManager
import app.analytics2.AppLog
import app.analytics2.DownloadUtil
import app.repository.HealthRepository
import com.ixvano.android.dhealthcare.data.error.SSLSecurityException
import com.ixvano.android.ocsplib.exception.OcspRequestException
import ocsp.OcspUtil
import okhttp3.Interceptor
import okhttp3.Response
import zg.a_2
import java.io.IOException

class SecurityInterceptor(
    private val provider: a_2<HealthRepository>
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The repository is taken from the provider on every call, not at construction.
        val repository = provider.get()
        val urlStr = chain.request().url.toString()
        val cookies = CookieManager.getInstance().getCookie(urlStr)
        val fixedRequestBuilder = chain.request().newBuilder()

        if (cookies != null) {
            fixedRequestBuilder.header("Cookie", cookies)
        }

        val userAgent = System.getProperty("http.agent")
        // A missing http.agent property becomes an empty string before appendUserAgent.
        val newUserAgent = DownloadUtil.instance.appendUserAgent(userAgent ?: "")
        val requestWithUserAgent = fixedRequestBuilder
            .header("User-Agent", newUserAgent)
            .header("X-Dhc-Device-Id", repository.accessToken)
            .build()

        // Any nonzero status, OcspRequestException or other exception becomes
        // SSLSecurityException, so the request goes out only when checkUrl returns 0.
        try {
            val ocspStatus = OcspUtil.checkUrl(urlStr)

            if (ocspStatus != 0) {
                AppLog.instance.log("Ocsp status: $ocspStatus")
                throw SSLSecurityException()
            }
        } catch (e: OcspRequestException) {
            AppLog.instance.logException(e, "debug_ocsp")
            throw SSLSecurityException()
        } catch (e: Exception) {
            AppLog.instance.logException(e, "debug_ocsp")
            throw SSLSecurityException()
        }

        try {
            return chain.proceed(requestWithUserAgent)
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            throw e
        }
    }
}
