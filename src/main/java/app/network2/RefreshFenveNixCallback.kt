package app.network2

import android.webkit.CookieManager
import app.fenvenix.FenveNixClient
import com.ixvano.android.dhealthcare.R
import kotlin.jvm.internal.Ref
import okhttp3.Request
import okhttp3.Response

/**
 * Ends the OTP refresh that [ApiClients.Authenticator] started: after a successful refresh it
 * fetches the auth cookies again and puts the failed request, with the new cookie, into holder.
 * In every case it then clears isFenveNixRefreshing, which ends the authenticator's wait.
 */
class RefreshFenveNixCallback(
    private val authenticator: ApiClients.Authenticator,
    private val fenveNixClient: FenveNixClient,
    private val holder: Ref.ObjectRef<Request?>,
    private val response: Response
) : FenveNixClient.CodeCallback {

    override fun onResult(statusCode: Int) {
        if (statusCode != 0) {
            authenticator.networkErrorHandler.isFenveNixRefreshing = false
            return
        }
        val context = authenticator.context
        FenveNixClient.getFenveNixValue(
            context.resources.getStringArray(R.array.auth_domains),
            context.getString(R.string.get_rp_cookie_value_endpoint_uri),
            object : FenveNixClient.MapResultCallback {
                override fun onResultWithHeaders(responseCode: Int, result: Map<String, String>) {
                    if (responseCode == 0) {
                        val cookie = CookieManager.getInstance().getCookie(response.request.url.toString())
                        val builder = response.request.newBuilder()
                        if (cookie != null) {
                            builder.header("Cookie", cookie)
                        }
                        holder.element = builder.build()
                    }
                    authenticator.networkErrorHandler.isFenveNixRefreshing = false
                }
            }
        )
    }
}
