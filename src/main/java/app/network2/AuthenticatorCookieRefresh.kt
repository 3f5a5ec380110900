/*
 * Waits for a refresh that another call started, then builds a retry only if the session cookie
 * changed.
 */
package app.network2

import android.webkit.CookieManager
import app.analytics2.AppLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import okhttp3.Request
import okhttp3.Response

class AuthenticatorCookieRefresh(
    private val response: Response,
    private val authenticator: ApiClients.Authenticator,
    private val callback: Ref.ObjectRef<Request?>
) {
    suspend fun run() {
        AppLog.instance.log("networkErrorHandler authInProgress in NetworkModule")
        val requestUrl = response.request.url.toString()
        // The cookie is read before waiting so that the later read shows whether the refresh
        // replaced it.
        var originalCookie: String? = CookieManager.getInstance().getCookie(requestUrl)
        var waited = 0
        while (authenticator.networkErrorHandler.authInProgress && waited < 25) {
            AppLog.instance.log("waiting for FenveNix refreshed")
            delay(400L)
            waited++
        }

        val newCookie = CookieManager.getInstance().getCookie(requestUrl)
        // An unchanged cookie leaves callback null, so the authenticator gives up; a cookie that
        // became null yields a copy of the old request with its old Cookie header kept.
        if (originalCookie != newCookie) {
            val fixedRequestBuilder = response.request.newBuilder()
            if (newCookie != null) {
                fixedRequestBuilder.header("Cookie", newCookie)
            }
            callback.element = fixedRequestBuilder.build()
        }
    }
}
