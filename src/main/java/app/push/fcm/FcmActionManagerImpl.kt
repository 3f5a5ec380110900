package app.push.fcm

import android.content.Context
import app.network.ApiResult
import app.repository.HealthRepository
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.ixvano.android.dhealthcare.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import push.client.PushListener
import push.client.PushManager

/**
 * [FcmActionManager] over the push client: the token task's listener ([CookieSyncListener], for
 * the home screen's registration and the settings screen's) builds the push client and registers
 * the token (the dispatching callback of type 6, the opt-in inquiry, reads [token] and
 * [registrationPending]), and [actionListener] turns the push server's answers into the
 * repository's permission results.
 */
class FcmActionManagerImpl(
    @JvmField val context: Context,
    @JvmField val repository: HealthRepository,
) : FcmActionManager {

    /** The repository under the name the inquiry and registration jobs use. */
    val preferences: HealthRepository
        get() = repository

    private val prefs = context.getSharedPreferences("fcm_action", Context.MODE_PRIVATE)

    /** Sent to the push server with each token, beside the app key. */
    private val registrationInfo: String = context.getString(R.string.push_registration_info)

    /** Launches the listener work and the result jobs; one failed job does not cancel the others. */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The token received for registration. */
    @JvmField
    var pendingToken: String? = null

    /** The token received for the opt-in inquiry. */
    @JvmField
    var token: String? = null

    /** Whether the inquiry's token task should go on to ask for the opt-in state. */
    @JvmField
    var registrationPending: Boolean = false

    /** Receives the push server's answers and hands each to its job. */
    @JvmField
    val actionListener: PushListener = object : PushListener {
        override fun onOpenResult() {
        }

        override fun onRegisterResult(aErrCode: String?, aIsPermission: Boolean) {
            scope.launch {
                when {
                    isSuccess(aErrCode) -> {
                        setTokenSent(true)
                        registerPermissionFlagJob(this@FcmActionManagerImpl, aIsPermission)
                    }
                    aErrCode == "LIB_ERR800000001" -> ConnectErrorEmitter(this@FcmActionManagerImpl)()
                    aErrCode == "LIB_ERR800000002" -> registerTimeoutJob(this@FcmActionManagerImpl)
                    aErrCode == "LIB_ERR999999999" -> registerExceptionJob(this@FcmActionManagerImpl)
                    aErrCode!!.startsWith("SRV_ERR") -> registerErrorJob(this@FcmActionManagerImpl)
                    else -> GenericErrorEmitter(this@FcmActionManagerImpl)()
                }
            }
        }

        override fun onPermissionResult(aErrCode: String?, aIsPermission: Boolean) {
            scope.launch {
                when {
                    isSuccess(aErrCode) -> inquiryPermissionFlagJob(this@FcmActionManagerImpl, aIsPermission)
                    aErrCode == "LIB_ERR800000001" -> inquiryConnectJob(this@FcmActionManagerImpl)
                    aErrCode == "LIB_ERR800000002" -> inquiryTimeoutJob(this@FcmActionManagerImpl)
                    aErrCode == "LIB_ERR999999999" -> inquiryExceptionJob(this@FcmActionManagerImpl)
                    aErrCode!!.startsWith("SRV_ERR") -> inquiryErrorJob(this@FcmActionManagerImpl)
                    else -> inquiryFailureJob(this@FcmActionManagerImpl)
                }
            }
        }
    }

    /** The same listener under the name the inquiry's token callback uses. */
    @JvmField
    val pushListener: PushListener = actionListener

    override var isStepCountMissionNotificationEnable: Boolean
        get() = prefs.getBoolean("key_step_count_mission_notification", true)
        set(value) {
            prefs.edit().putBoolean("key_step_count_mission_notification", value).apply()
        }

    override fun setStepCountMissionEnabled(enabled: Boolean) {
        isStepCountMissionNotificationEnable = enabled
    }

    override fun setTokenSent(sent: Boolean) {
        prefs.edit().putBoolean("key_token_sent", sent).apply()
    }

    override fun setEnabled(enabled: Boolean) = setTokenSent(enabled)

    override suspend fun registerToken(permissionFlag: Boolean) {
        if (prefs.getBoolean("key_token_sent", false)) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(CookieSyncListener(this, permissionFlag) as OnCompleteListener<String>)
    }

    override suspend fun register(permissionFlag: Boolean) = registerToken(permissionFlag)

    override suspend fun handleAction(permissionFlag: Boolean) {
        // Registered again whether or not the token was sent: the push server's answer comes on
        // the repository's registration results, which the settings screen collects.
        @Suppress("UNCHECKED_CAST")
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(CookieSyncListener(this, permissionFlag) as OnCompleteListener<String>)
    }

    override suspend fun openNotification(notificationId: String, notificationTime: Long) {
        // The push client of the last registration or inquiry; without one nothing is reported.
        val pushManager = PushManager.instance ?: return
        pushManager.sendPushOpen(notificationTime, System.currentTimeMillis(), notificationId)
    }

    private fun isSuccess(errorCode: String?): Boolean =
        errorCode.isNullOrEmpty() || errorCode.startsWith("SUCCESS")

    companion object {
        /** The registration info of [manager], for the token task's listeners. */
        @JvmStatic
        fun getRegistrationInfo(manager: FcmActionManagerImpl): String = manager.registrationInfo

        /** [getRegistrationInfo] under the name the inquiry's token callback uses. */
        @JvmStatic
        fun getRegistrationExtra(manager: FcmActionManagerImpl): String = manager.registrationInfo
    }
}
