/*
 * Builds the app's Retrofit clients and the OkHttp helpers that run with them. Each base address
 * comes from host, which checks a system property first, then hosts.properties (loaded once, when
 * the object is first used), then a built-in fallback. The Authenticator handles auth failures: it
 * either starts one shared FenveNix OTP refresh or waits on one already running, then gives OkHttp
 * a retried request or null. A per-URL counter in NetworkErrorHandler caps those retries.
 */
package app.network2

import android.content.Context
import api.error.APIError
import api.error.NetworkErrorHandler
import app.analytics2.AppLog
import app.fenvenix.FenveNixClient
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

object ApiClients {

    /** The hosts' setting the app ships (hosts.properties beside this class). */
    private val hosts = java.util.Properties().apply {
        // If the resource is missing, getResourceAsStream gives null and load is skipped, so every
        // lookup falls through to the system property or the placeholder.
        ApiClients::class.java.getResourceAsStream("hosts.properties")?.use { load(it) }
    }

    /** The base address named [key]: the system property, else the shipped setting, else [placeholder]. */
    fun host(key: String, placeholder: String): String =
        System.getProperty(key) ?: hosts.getProperty(key) ?: placeholder

    /**
     * The three factories differ only in base address; all use the caller's OkHttpClient and the
     * same json converter, so an authenticator or interceptors set on that client apply to every
     * one of them.
     */
    fun createJsonClient(okHttpClient: OkHttpClient): Retrofit {
        val mediaType = "application/json".toMediaType()
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(host("dhc.host.json", "https://json.static.appdata.example"))
            .addConverterFactory(json.asConverterFactory(mediaType))
            .build()
    }

    fun createHealthClient(okHttpClient: OkHttpClient): Retrofit {
        val mediaType = "application/json".toMediaType()
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(host("dhc.host.portal", "https://portal.vendor.example/app/api/"))
            .addConverterFactory(json.asConverterFactory(mediaType))
            .build()
    }

    fun createServiceClient(okHttpClient: OkHttpClient): Retrofit {
        val mediaType = "application/json".toMediaType()
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(host("dhc.host.service", "https://service.smt.vendor.example"))
            .addConverterFactory(json.asConverterFactory(mediaType))
            .build()
    }

    fun verifyFenveNix(
        context: Context,
        fenveNixClient: FenveNixClient
    ): Boolean {
        val domains = context.resources.getStringArray(R.array.auth_domains)

        SessionCookieHelper.getInstance(FenveNixClient.appContext)
        val validDomains = SessionCookieHelper.getValidDomains(domains)

        // Returns true only when every configured auth domain is in the valid list; a single
        // missing domain gives false, and an empty array gives true.
        var allValid = true
        for (d in domains) {
            if (!validDomains.contains(d)) {
                allValid = false
            }
        }

        AppLog.instance.log("verifyFenveNix result $allValid")
        return allValid
    }

    // ── Authenticator ────────────────────────────────────────

    class Authenticator(
        val context: Context,
        val networkErrorHandler: NetworkErrorHandler
    ) : okhttp3.Authenticator {

        /**
         * With 2, counts 0 and 1 each start a refresh, and count 2 gives up and resets the counter
         * to 0, so a later failure on that URL starts over.
         */
        val maxRetries = 2

        override fun authenticate(route: Route?, response: Response): Request? {
            val apiError = APIError.parseResponse(response)
            val errorCode = apiError?.error?.errorCode

            // Only the handler's auth error code is refreshable; any other code, or a body
            // APIError cannot parse, goes to whenAuthError, and null tells OkHttp to return the
            // failing response.
            if (errorCode != networkErrorHandler.authErrorCode) {
                networkErrorHandler.whenAuthError(response)
                return null
            }

            val requestUrl = response.request.url.toString()
            // Counters are keyed by the full URL string, so URLs that differ only in their query
            // get separate counts.
            val retryCount = networkErrorHandler.handledErrors.getOrDefault(requestUrl, 0)

            AppLog.instance.log("refreshRetryCount of $requestUrl: $retryCount")

            if (retryCount >= maxRetries) {
                networkErrorHandler.whenAuthError(response)
                networkErrorHandler.handledErrors[requestUrl] = 0
                return null
            }

            networkErrorHandler.handledErrors[requestUrl] = retryCount + 1
            AppLog.instance.log("authenticate receive refreshable error")

            val fenveNixClient = FenveNixClient.getInstance(context)
            val holder = Ref.ObjectRef<Request?>()

            // The flag is read and set under one lock, so only one call starts refreshOtp. A call
            // that finds a refresh running waits for it and reuses its cookie instead.
            val refreshRunning = synchronized(networkErrorHandler) {
                val running = networkErrorHandler.authInProgress
                if (!running) networkErrorHandler.authInProgress = true
                running
            }
            if (refreshRunning) {
                // runBlocking holds this OkHttp thread, so authenticate returns only once the wait
                // ends.
                runBlocking {
                    AuthenticatorCookieRefresh(response, this@Authenticator, holder).run()
                }
            } else {
                runBlocking {
                    val endPointUrl = context.getString(R.string.refresh_endpoint_uri)
                    // Whatever request the callback stores in holder is what authenticate returns;
                    // if it stores none, OkHttp stops retrying.
                    FenveNixClient.refreshOtp(
                        endPointUrl,
                        RefreshFenveNixCallback(
                            this@Authenticator,
                            fenveNixClient,
                            holder,
                            response
                        )
                    )
                    var waited = 0
                    // Polls every 400 ms at most 25 times, so the wait ends within about 10 s.
                    while (networkErrorHandler.authInProgress && waited < 25) {
                        AppLog.instance.log("waiting for FenveNix refreshed")
                        delay(400L)
                        waited++
                    }
                }
            }

            AppLog.instance.log("authenticate return request: ${holder.element}")
            return holder.element
        }
    }

    /**
     * Sends request bodies gzip-compressed under a matching Content-Encoding header; requests
     * without a body pass through unchanged.
     */
    class GzipRequestInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            // Only compress bodies that are not already encoded
            if (originalRequest.body != null && originalRequest.header("Content-Encoding") == null) {
                val compressedRequestBuilder = originalRequest.newBuilder()
                    .header("Content-Encoding", "gzip")
                compressedRequestBuilder.method(
                    originalRequest.method,
                    GzipRequestBody(originalRequest.body!!)
                )
                return chain.proceed(compressedRequestBuilder.build())
            }
            return chain.proceed(originalRequest)
        }
    }
}
