/*
 * Adds authentication and device headers to outgoing OkHttp requests, checks the target URL's
 * certificate status, and inspects responses to update the shared error state in
 * NetworkErrorHandler. When no cookie exists for an auth domain, intercept blocks the calling
 * thread while FenveNixClient refreshes an OTP and then fetches the cookie, polling authInProgress
 * until a callback clears it. After the request runs, failures other than 401 raise a shared retry
 * counter that escalates from the third on, and a health request whose server Date header is over
 * an hour from the device clock is aborted.
 */
package app.network2

import android.content.Context
import android.webkit.CookieManager
import api.error.APIError
import api.error.BlankErrorInfo
import api.error.NetworkErrorHandler
import api.error.WhenConnectionExceptionLambda
import api.error.WhenIncorrectDateTimeErrorLambda
import api.error.WhenNot5xxHttpExceptionLambda
import api.error.emitSystemErrorSuspend
import app.analytics2.AppLog
import app.analytics2.DownloadUtil
import app.repository.HealthRepository
import app.fenvenix.FenveNixClient
import app.fenvenix.FenveNixClient.CodeCallback
import app.fenvenix.FenveNixClient.MapResultCallback
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.data.error.IncorrectDateTimeException
import com.ixvano.android.dhealthcare.data.error.SSLSecurityException
import com.ixvano.android.ocsplib.exception.OcspRequestException
import java.io.IOException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ocsp.OcspUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercepts requests to append the cookie value stored in [CookieManager]
 */
class CookieAuthInterceptor(
    val context: Context,
    val authState: NetworkErrorHandler,
    private val deviceInfo: Provider<HealthRepository>
) : Interceptor {

    /**
     * Steps run in a fixed order: cookie refresh, header building, an OCSP check before the
     * request proceeds, then response bookkeeping; an OCSP failure or a clock mismatch throws
     * instead of returning a response.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val healthRepositoryInstance = deviceInfo.get()
        val originalRequest = chain.request()
        val requestUrl = originalRequest.url.toString()

        var cookieHeaderValue = CookieManager.getInstance().getCookie(requestUrl)
        val refreshFenveNixUrlArray = context.resources.getStringArray(R.array.auth_domains)
        // Refresh happens only when the cookie is missing and the host is listed in auth_domains;
        // other hosts proceed without a Cookie header.
        if (cookieHeaderValue.isNullOrEmpty() && refreshFenveNixUrlArray.contains(originalRequest.url.host)) {
            runBlocking {
                // Set before the refresh starts so the polling loop below waits; only the
                // callbacks clear it.
                authState.authInProgress = true

                val fenveNixClient = FenveNixClient.getInstance(context)
                val refreshEndpointUri = context.getString(R.string.refresh_endpoint_uri)

                FenveNixClient.refreshOtp(refreshEndpointUri, object : CodeCallback {
                    override fun onResult(status: Int) {
                        if (status == 0) {
                            val getFenveNixValueEndpoint =
                                context.getString(R.string.get_rp_cookie_value_endpoint_uri)
                            FenveNixClient.getFenveNixValue(
                                refreshFenveNixUrlArray,
                                getFenveNixValueEndpoint,
                                object : MapResultCallback {
                                    override fun onResultWithHeaders(
                                        status: Int,
                                        headers: MutableMap<String, String>
                                    ) {
                                        // Any status from the cookie fetch ends the wait; whether
                                        // it worked is judged afterwards by re-reading
                                        // CookieManager.
                                        authState.authInProgress = false
                                    }
                                }
                            )
                        } else {
                            authState.authInProgress = false
                        }
                    }
                })

                var retries = 0
                // Polls at most 25 times at 400 ms, so the OkHttp thread is blocked for up to
                // about 10 seconds; if the flag is still set by then, the request continues with
                // whatever cookie exists.
                while (authState.authInProgress && retries < 25) {
                    AppLog.logger.log("waiting for FenveNix refreshed")
                    delay(400)
                    retries++
                }
            }

            // Re-read because the refresh is expected to store the cookie in CookieManager; it may
            // still be null here.
            cookieHeaderValue = CookieManager.getInstance().getCookie(requestUrl)
        }

        val requestBuilder = originalRequest.newBuilder().apply {
            // A null cookie leaves the header unset rather than sending an empty value.
            cookieHeaderValue?.also {
                header("Cookie", it)
            }

            val systemUserAgent = System.getProperty("http.agent") ?: ""
            header("User-Agent", DownloadUtil.instance.appendUserAgent(systemUserAgent))
            header("X-Dhc-Device-Id", healthRepositoryInstance.accessToken)
        }

        try {
            // Any nonzero status stops the request before it reaches the network.
            val ocspStatus = OcspUtil.checkUrl(requestUrl)
            if (ocspStatus != 0) {
                AppLog.logger.log("Ocsp status: $ocspStatus")
                throw SSLSecurityException()
            }
        } catch (sslException: SSLSecurityException) {
            // Rethrown directly so the generic Exception branch below does not log it and launch
            // the connection handler.
            throw sslException
        } catch (occException: OcspRequestException) {
            AppLog.logger.logException(occException, "debug_ocsp")
            authState.whenNotHttpException(occException)
            throw SSLSecurityException()
        } catch (occException: Exception) {
            AppLog.logger.logException(occException, "debug_ocsp")
            AppLog.logger.logException(occException, "network")
            // The handler is launched asynchronously, so the exception below is thrown before it
            // runs.
            authState.scope.launch {
                WhenConnectionExceptionLambda(authState)()
            }
            throw SSLSecurityException()
        }

        var response: Response? = null

        try {
            response = chain.proceed(requestBuilder.build())
        } catch (e: IOException) {
            // IOExceptions pass through untouched so OkHttp reports them to the caller; only other
            // exceptions reach the handler.
            throw e
        } catch (e: Exception) {
            // All other errors
            authState.whenNotHttpException(e)
            throw e
        }

        // Non-null here because proceed either returned or threw.
        val statusCode = response!!.code
        var errorResponse: APIError? = null

        if (!response.isSuccessful) {
            // A 401 body is parsed for logging only and is left out of the retry counter.
            if (statusCode == 401) {
                errorResponse = APIError.parseResponse(response)
                AppLog.logger.log(errorResponse?.error?.errorMessage ?: "")
            } else if (statusCode !in 500..599) {
                errorResponse = APIError.parseResponse(response)
                AppLog.logger.log(errorResponse?.error?.errorMessage ?: "")
                val errorCode = errorResponse?.error?.errorCode

                if (errorCode in authState.ignoredErrorCodes) {
                    authState.scope.launch {
                        WhenNot5xxHttpExceptionLambda(authState)()
                    }
                }
            }

            // Count every failed response except 401.
            if (statusCode != 401) {
                // The counter is shared across requests: three failed 500 responses in a row take
                // it to 1, 2, 3 and the third launches the system error; a 401 in between neither
                // counts nor resets it.
                authState.retryCount++
                AppLog.logger.log("errorCount: ${authState.retryCount}")
                if (authState.retryCount >= 3) {
                    authState.scope.launch {
                        emitSystemErrorSuspend(authState, BlankErrorInfo())
                    }
                }
            }
        }

        if (response.code != 401) {
            // This URL's handled-error entry is set to zero for every non-401 response, successful
            // or not.
            authState.handledErrors[requestUrl] = 0
        }

        var dateTimeDiffMinutes: Long? = null

        // Detect an error when date and time set to the device is incorrect.
        try {
            val webServerDateTimeString = response.header("Date").orEmpty()
            // A missing or malformed Date header throws here and leaves the difference null, which
            // skips the clock check.
            val webServerDateTime = ZonedDateTime.parse(webServerDateTimeString, DateTimeFormatter.RFC_1123_DATE_TIME)
            val deviceDateTime = ZonedDateTime.now()

            // Positive when the device clock is ahead of the server, truncated to whole minutes.
            dateTimeDiffMinutes = ChronoUnit.MINUTES.between(webServerDateTime, deviceDateTime)
        } catch (ignored: Exception) {
        }

        // Example: server 12:00 and device 13:30 give 90, outside the 60-minute window, so the
        // response is closed and dropped; a difference of exactly 60 passes.
        if (requestUrl.contains("health.example/health") && dateTimeDiffMinutes != null && (dateTimeDiffMinutes > 60L || dateTimeDiffMinutes < -60L)) {
            authState.scope.launch {
                WhenIncorrectDateTimeErrorLambda(authState)()
            }

            response.close()
            throw IncorrectDateTimeException()
        }

        // Reset the error counter after a successful response.
        if (response.isSuccessful) authState.retryCount = 0
        AppLog.logger.log("errorCount: ${authState.retryCount}")

        // Continue with response chain
        return response
    }
}
