package app.webview

import app.analytics2.AppLog
import app.fenvenix.FenveNixClient
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment

/**
 * Ends the cookie refresh that a web view screen started on a 401: after a good refresh it fetches
 * the session cookies of the auth domains and reloads the page. Either way it clears the
 * refreshing flag, which ends the wait of other requests.
 *
 * @param fenveNixClient the client made before the refresh, which set up the static calls below
 */
class FenveNixOtpCallback(
    private val fragment: BaseWebViewFragment,
    fenveNixClient: FenveNixClient
) : FenveNixClient.CodeCallback {

    override fun onResult(statusCode: Int) {
        val context = fragment.context
        // A refresh that failed, or that ended after the screen left, only clears the flag.
        if (statusCode != 0 || context == null) {
            AppLog.log("FenveNix refresh in web view ended with $statusCode")
            fragment.networkErrorHandler.isFenveNixRefreshing = false
            return
        }
        FenveNixClient.getFenveNixValue(
            context.resources.getStringArray(R.array.auth_domains),
            context.getString(R.string.get_rp_cookie_value_endpoint_uri),
            object : FenveNixClient.MapResultCallback {
                override fun onResultWithHeaders(responseCode: Int, result: MutableMap<String, String>) {
                    fragment.networkErrorHandler.isFenveNixRefreshing = false
                    fragment.activity?.runOnUiThread { fragment.webView?.reload() }
                }
            }
        )
    }
}
