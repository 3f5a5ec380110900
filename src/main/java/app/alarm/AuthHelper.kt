package app.alarm

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.webkit.CookieManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.n_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.AuthUtils
import app.fenvenix.FenveNixClient
import app.listeners.ActionCallback
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.openidconnectsdk.auth.AuthWebViewActivity
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Login state of the app: the first-login and tutorial flags in the "auth" preferences, and the
 * FenveNix OTP refresh that restores the auth cookies. Each refresh ends in loginEvents.
 */
class AuthHelper(@JvmField val context: Context) {

    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE)

    val preferences: SharedPreferences
        get() = prefs

    /** True (the default) until a login has restored the auth cookies. */
    @JvmField
    val firstLoginKey = "key_is_first_login"

    @JvmField
    val tutorialDoneKey = "key_is_tutorial_done"

    val tutorialCompleteKey: String
        get() = tutorialDoneKey

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val _loginEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * True once a refresh restored the cookies of every auth domain; false when it failed. Each
     * result goes only to the screens observing when it comes.
     */
    val loginEvents: SharedFlow<Boolean>
        get() = _loginEvents

    /** The cookie store the account menu hands over for the session cookies. */
    var cookieManager: CookieManager? = null

    private val _isLoading = MutableLiveData<Boolean>()

    /**
     * True once the login SDK's logout is done (its observer stops the services and calls the
     * logout API); false when it failed.
     */
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /** Logs out at the login SDK, whose provider revokes the session; the result goes to [isLoading]. */
    fun logout() {
        FenveNixClient.getInstance(context)
        getAuthManager().logoutFenveNix(
            context.getString(R.string.logout_endpoint_uri),
            ActionCallback(1, FenveNixClient.StatusCallback { code -> _isLoading.value = code == 0 })
        )
    }

    fun getAuthManager(): SessionCookieHelper = SessionCookieHelper.getInstance(context)

    fun isLoginRequired(): Boolean = prefs.getBoolean(firstLoginKey, true)

    fun isTutorialDone(): Boolean = prefs.getBoolean(tutorialDoneKey, false)

    /** True when every domain in auth_domains has a valid auth cookie. */
    fun checkAuthDomains(): Boolean {
        val domains = context.resources.getStringArray(R.array.auth_domains)
        getAuthManager()
        val validDomains = SessionCookieHelper.getValidDomains(domains)
        return domains.all { validDomains.contains(it) }
    }

    /** Refreshes the OTP; LogoutListener then fetches the cookies or resets the login state. */
    fun refreshFenveNix() {
        FenveNixClient.getInstance(context)
        FenveNixClient.refreshOtp(context.getString(R.string.refresh_endpoint_uri), LogoutListener(this))
    }

    /** Fetches the auth cookies of auth_domains; LogoutResultListener reports the outcome. */
    fun requestFenveNix() {
        FenveNixClient.getInstance(context)
        FenveNixClient.getFenveNixValue(
            context.resources.getStringArray(R.array.auth_domains),
            context.getString(R.string.get_rp_cookie_value_endpoint_uri),
            LogoutResultListener(this)
        )
    }

    /**
     * Starts the login SDK's login screen (AuthenticationActivity) through [launcher], this app
     * being the client and the SDK's RedirectActivity the redirect; the result goes to
     * [handleFenveNixOtp]. The SDK sends the otp given here as the login prompt.
     */
    fun login(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>) {
        SessionCookieHelper.getInstance(context)
        SessionCookieHelper.launchAuthentication(
            activity,
            FenveNixClient.OtpParams(context.packageName, AuthUtils.redirectUrls[0], "login"),
            n_2(launcher)
        )
    }

    /** The ID provider's page of the account's service plans, in the login SDK's web screen. */
    fun viewPlans(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(context, AuthWebViewActivity::class.java)
            .putExtra("requestUri", context.getString(R.string.plans_endpoint_uri)))
    }

    /** The ID provider's page of the account's registered card, in the login SDK's web screen. */
    fun viewRegCard(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(context, AuthWebViewActivity::class.java)
            .putExtra("requestUri", context.getString(R.string.reg_card_endpoint_uri)))
    }

    /** The SDK login's result: 0 fetches the auth cookies (reported on loginEvents), else a failed login. */
    fun handleFenveNixOtp(result: ActivityResult) {
        if (result.data?.getIntExtra("result", -1) == 0) {
            requestFenveNix()
        } else {
            scope.launch { _loginEvents.emit(false) }
        }
    }

    /** Reports a successful login on loginEvents. */
    class SetFlagTrueJob(
        private val owner: AuthHelper,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
    ) : (CoroutineScope, Continuation<Unit>) -> Any? {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            owner._loginEvents.tryEmit(true)
            return Unit
        }
    }

    /** Reports a failed login on loginEvents. */
    class SetFlagFalseJob(
        private val owner: AuthHelper,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
    ) : (CoroutineScope, Continuation<Unit>) -> Any? {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            owner._loginEvents.tryEmit(false)
            return Unit
        }
    }

    /** Unchecked exception with no fields, caught around the preference writes of the callers. */
    open class Exception : RuntimeException()
}
