/*
 * Base activity that turns errors from the injected NetworkErrorHandler into dialogs or a forced
 * logout. It also offers handlers that callers feed with config: update info, maintenance info and
 * safe URL pattern lists. Each dialog is a fragment found by a fixed tag, so a repeat request is
 * skipped while one exists and a later state can dismiss it. A forced logout hands off to the
 * login SDK with an ActionCallback. endSession then stops services and, on the first non-Loading
 * login result, replaces this screen with StartActivity.
 */
package app.listeners

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.data.config.MaintenanceInfo
import app.data.config.SafeList
import app.data.config.UpdateInfo
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.error.UpdateViewModel
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment
import com.ixvano.android.dhealthcare.ui.start.LoginViewModel
import com.ixvano.android.dhealthcare.ui.start.StartActivity
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper
import app.dialog.ConfirmDialogFragment
import app.flow.collectIn as safeCollect
import app.dialog2.MaintenanceDialogFragment
import app.dialog2.SystemErrorDialogFragment
import app.dialog2.UpdateDialogFragment
import fragmentext.showConfirmDialog
import javax.inject.Inject
import api.error.ErrorInfoWithCodeAndMessage as APIError
import api.error.BlankErrorInfo
import api.error.DefaultErrorInfo
import api.error.GenericErrorInfo
import api.error.NetworkErrorHandler
import api.error.NoPropertyErrorInfo
import api.error.NullErrorInfo
import app.fenvenix.FenveNixClient
import app.analytics2.AppLog
import app.analytics2.DialogHelper
import app.network.ApiResult

open class VersionCheckActivity : InjectingActivity() {
    private val loginViewModel: LoginViewModel by viewModels()
    private val updateViewModel: UpdateViewModel by viewModels()
    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler
    /**
     * Holds the one connection-error alert, so a second DefaultErrorInfo is dropped while it
     * shows; it is dismissed in onDestroy.
     */
    private var errorDialog: AlertDialog? = null
    /**
     * Set on the first logout call and never cleared in this class, so later calls on the same
     * instance do nothing.
     */
    private var logoutInProgress = false
    /**
     * Result keys given to the close-app confirm dialogs for the network and device-time errors.
     */
    @JvmField val networkErrorResultKey: String = "result_key_network_error"
    @JvmField val incorrectDateTimeResultKey: String = "result_key_incorrect_date_time"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only results whose result is "NG" are acted on. The when takes the first matching error
        // type, and types not listed are ignored.
        networkErrorHandler.errorFlow.safeCollect(this) { res ->
            if (res.result != "NG") return@safeCollect
            val error = res.error
            when {
                error is GenericErrorInfo -> {
                    // The tag check lets a burst of generic errors show only one system error
                    // dialog.
                    if (supportFragmentManager.findFragmentByTag("SystemErrorDialog") == null) {
                        SystemErrorDialogFragment().show(
                            supportFragmentManager,
                            "SystemErrorDialog"
                        )
                    }
                }
                error is APIError -> {
                    AppLog.debug("BaseActivity collect APIAuthError")
                    // This error forces logout, which the flag limits to one run per instance.
                    logout()
                }
                //network error
                error is NullErrorInfo -> {
                    // Shows a confirm dialog whose positive button closes the app.
                    val dialog = ConfirmDialogFragment.newInstance(
                        getString(R.string.msg_network_error),
                        getString(R.string.label_error),
                        getString(R.string.label_close_app),
                        closeAppOnPositive = true,
                        resultKey = networkErrorResultKey
                    )
                    dialog.showConfirmDialog(
                        supportFragmentManager,
                        "ConfirmDialog"
                    )
                }
                error is DefaultErrorInfo -> {
                    // While the earlier alert still shows, the new error is dropped; a dismissed
                    // alert reports isShowing false and is replaced.
                    if (errorDialog?.isShowing == true) return@safeCollect
                    errorDialog = DialogHelper.showAlertDialog(
                        DialogHelper,
                        this,
                        title = getString(R.string.label_error),
                        message = getString(R.string.msg_connection_error),
                        positiveButtonText = getString(R.string.label_close)
                    )
                }
                error is NoPropertyErrorInfo -> {
                    logout()
                }
                error is BlankErrorInfo -> {
                    // Uses the same close-app dialog as the network error, but without a title and
                    // with its own result key.
                    val dialog = ConfirmDialogFragment.newInstance(
                        message = this.getString(R.string.msg_time_not_correct),
                        positiveButton = this.getString(R.string.label_close_app),
                        closeAppOnPositive = true,
                        resultKey = incorrectDateTimeResultKey
                    )
                    dialog.showConfirmDialog(
                        supportFragmentManager,
                        "ConfirmDialog"
                    )
                }
            }
        }
        supportFragmentManager.setFragmentResultListener(
            "ConfirmDialog",
            this
        ) { _, _ -> }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the alert from outliving the activity, and clearing the field
        // drops the reference.
        errorDialog?.dismiss()
        errorDialog = null
    }

    /**
     * Picks one outcome from androidPlay, reading missing fields as INITIAL_VALUE. For example,
     * dropOsVersion 30 on SDK 29 dismisses both update dialogs. Otherwise a forceUpdateVersion of
     * 200204 or more shows the forced dialog; failing that, an optionalUpdateVersion of 200204 or
     * more may show the optional one; otherwise both are dismissed.
     */
    fun handleUpdateInfo(updateInfo: UpdateInfo) {
        val android = updateInfo.androidPlay
        // A null androidPlay or dropOsVersion becomes 0, which never exceeds SDK_INT, so only a
        // set value above the device's API level takes this branch.
        if ((android?.dropOsVersion ?: INITIAL_VALUE) > Build.VERSION.SDK_INT) {
            //Version not supported
            dismissUpdateDialog(isForce = true)
            dismissUpdateDialog(isForce = false)
        } else {
            when {
                // The elvis operator binds tighter than >=, so this reads (forceUpdateVersion ?:
                // 0) >= 200204; a missing value never forces an update.
                android?.forceUpdateVersion ?: INITIAL_VALUE >= 200204 -> {
                    //force update
                    showUpdateDialog(
                        url = updateInfo.forceUpdateContentUrl,
                        storeUrl = android?.storeUrl,
                        isForce = true
                    )
                }

                android?.optionalUpdateVersion ?: INITIAL_VALUE >= 200204 -> {
                    //option update
                    val currentVersion = android?.let { updateViewModel.repository.currentAndroidVersion() }
                    val latestVersion = android?.latestVersion
                    if (currentVersion == null || currentVersion != latestVersion) {
                        showUpdateDialog(
                            url = updateInfo.optionalUpdateContentUrl,
                            storeUrl = android?.storeUrl,
                            isForce = false,
                            latestVersion = android?.latestVersion
                        )
                    }
                }

                else -> {
                    //OK
                    dismissUpdateDialog(isForce = true)
                    dismissUpdateDialog(isForce = false)
                }
            }
        }
    }

    fun dismissUpdateDialog(isForce: Boolean) {
        // The tags are "UpdateDialogtrue" and "UpdateDialogfalse", so forced and optional dialogs
        // are tracked apart.
        val tag = "UpdateDialog$isForce"
        supportFragmentManager.findFragmentByTag(tag)?.let { f ->
            (f as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    fun handleMaintenanceInfo(maintenanceInfo: MaintenanceInfo) {
        // With the flag set but no contentUrl, nothing happens; with the flag clear, any
        // maintenance dialog present is dismissed.
        if (maintenanceInfo.maintenanceFlag) {
            maintenanceInfo.contentUrl?.let { url ->
                showMaintenanceDialog(
                    url
                )
            }
        } else {
            supportFragmentManager.findFragmentByTag("MaintenanceFullDialog")?.let { f ->
                (f as? DialogFragment)?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Entries of infoType "0" register their patterns and entries of "1" unregister them; other
     * types and null lists are skipped. Each entry gets "(.*)" appended, so "abc" becomes
     * "abc(.*)".
     */
    fun applySafeUrlPatterns(safeLists: List<SafeList>) {
        safeLists.forEach { list ->
            if (list.infoType == "0") {
                list.infoList?.let { lists ->
                    loginViewModel.accountRepository.registerPatterns(lists.map { "$it(.*)" })
                }
            } else if (list.infoType == "1") {
                list.infoList?.let { lists ->
                    loginViewModel.accountRepository.unregisterPatterns(lists.map { "$it(.*)" })
                }
            }
        }
    }

    fun logout() {
        if (!logoutInProgress) {
            logoutInProgress = true
            // Initialized before FenveNixClient.appContext is read on the next line.
            FenveNixClient.getInstance(this)
            val logoutUrl = getString(R.string.logout_endpoint_uri)
            // The SDK's logout answer comes back through an ActionCallback built with kind 0 and
            // this activity.
            SessionCookieHelper.getInstance(FenveNixClient.appContext).logoutFenveNix(logoutUrl, ActionCallback(0, this))
        }
    }

    /**
     * The forced logout's end, once the login SDK's logout has answered (ActionCallback kind 0):
     * the session ends in the app as the account menu's logout ends it. The services stop and the
     * logout clean-up runs; once it is through (its device id post answered), the start screen
     * opens in place of this screen.
     */
    fun endSession() {
        // Collection starts before stopServices is called. Any non-Loading result, whether success
        // or failure, opens StartActivity and finishes this activity.
        loginViewModel.results.safeCollect(this) { result ->
            if (result !is ApiResult.Loading) {
                startActivity(Intent(this, StartActivity::class.java))
                finish()
            }
        }
        AccountMenuFragment.stopServices(this, loginViewModel)
    }

    /**
     * Bundle key for the content URL, used by both the maintenance and the update dialog.
     */
    private val KEY_URL = "key_url"
    fun showMaintenanceDialog(url: String) {
        // While a dialog under this tag exists, repeated maintenance info shows nothing new.
        if (supportFragmentManager.findFragmentByTag("MaintenanceFullDialog") != null) return
        val dialog =
            MaintenanceDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_URL, url)
                }
            }
        dialog.show(supportFragmentManager, "MaintenanceFullDialog")
    }

    /**
     * Bundle keys for the update dialog's store URL, kind and latest version.
     */
    private val KEY_STORE_URL = "key_store_url"
    private val KEY_IS_FORCE = "key_is_force"
    private val KEY_LATEST_VERSION = "key_latest_version"

    /**
     * A null url returns at once and leaves existing dialogs as they are. Otherwise the other
     * kind's dialog is dismissed first, whichever kind is requested, and a dialog already under
     * this tag is kept rather than replaced.
     */
    fun showUpdateDialog(url: String?, storeUrl: String?, isForce: Boolean, latestVersion: Int? = null) {
        if (url == null) return
        val tag = "UpdateDialog$isForce"
        //Hide optional update dialog if show forced update
        dismissUpdateDialog(isForce = !isForce)
        //create show ui
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        val dialog = UpdateDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_URL, url)
                putString(KEY_STORE_URL, storeUrl)
                putBoolean(KEY_IS_FORCE, isForce)
                // latestVersion is put only when given, so forced-update bundles lack that key.
                latestVersion?.let { putInt(KEY_LATEST_VERSION, it) }
            }
        }
        dialog.show(supportFragmentManager, tag)
    }
    companion object {
        /**
         * Default for missing version fields: 0 never exceeds SDK_INT and never reaches 200204.
         */
        const val INITIAL_VALUE = 0
    }
}
