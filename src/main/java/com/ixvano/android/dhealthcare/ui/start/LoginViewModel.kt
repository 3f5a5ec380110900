/*
 * LoginViewModel clears a user's local state on logout and posts the user's configuration to the
 * server. onLogout edits preference flags according to updateTutorial and cancels each reminder
 * alarm by request code. It then launches one coroutine that calls the repositories in a fixed
 * order. When updateTutorial is true, that coroutine ends by calling saveDeviceId(false).
 * saveDeviceId pushes Loading and then the post result into a shared flow that observers collect
 * through results.
 */
package com.ixvano.android.dhealthcare.ui.start

import android.webkit.CookieManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.AuthHelper as AuthManagerHelper
import com.ixvano.android.dhealthcare.receiver.AlarmReceiver
import app.alarm.AlarmScheduler
import app.alarm.AuthHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.mission2.AplType
import app.mission2.BaseResponse
import app.network.ApiResult
import app.models.params.PostUserConfigParams
import app.repository.DataRepository
import app.repository.FileRepository
import app.repository.HealthRepository
import app.repository.MissionDataSource
import app.repository.MissionLocalDataSource
import app.repository.PendingSync

class LoginViewModel(
    val accountRepository: HealthRepository,
    private val fileRepository: FileRepository,
    private val stepCountRepository: DataRepository,
    private val presentRepository: MissionLocalDataSource,
    private val garroRexRepository: PendingSync,
    private val missionRepository: MissionDataSource,
    private val authManagerHelper: AuthHelper,
    private val alarmManagerHelper: AlarmScheduler,
) : ViewModel() {

    /**
     * This uses the default MutableSharedFlow, with no replay and no buffer. emit suspends until
     * every current collector has the value, and with no collectors the value is simply dropped.
     */
    private val resultChannel = MutableSharedFlow<ApiResult<BaseResponse>>()
    /**
     * This exposes the same mutable instance, not a read-only view, so holders of results can also
     * emit into it.
     */
    val results: MutableSharedFlow<ApiResult<BaseResponse>> = resultChannel

    /**
     * When updateTutorial is true, only the tutorial flag is reset. When it is false, the
     * first-login flag is also set, and all WebView cookies are removed and flushed.
     */
    fun onLogout(updateTutorial: Boolean) {
        if (updateTutorial) {
            try {
                // commit writes the preference synchronously on the calling thread.
                authManagerHelper.preferences.edit().putBoolean(authManagerHelper.tutorialCompleteKey, false).commit()
            } catch (e: AuthManagerHelper.Exception) {
            }
        } else {
            val preferences = authManagerHelper.preferences
            try {
                preferences.edit().putBoolean(authManagerHelper.firstLoginKey, true).commit()
            } catch (e: AuthManagerHelper.Exception) {
            }
            try {
                preferences.edit().putBoolean(authManagerHelper.tutorialCompleteKey, false).commit()
            } catch (e: AuthManagerHelper.Exception) {
            }
            try {
                CookieManager.getInstance()
                    .apply {
                        removeAllCookies(null)
                        flush()
                    }
            } catch (e: AuthManagerHelper.Exception) {
            }
        }
        // AlarmReceiver のすべてのリクエストコードについてアラームを解除
        AlarmReceiver.reminderRequestCodes.forEach { reqCode ->
            alarmManagerHelper.cancelAlarm(reqCode)
        }
        // These calls run one after another inside a single coroutine, in this order, and stop if
        // viewModelScope is cancelled.
        viewModelScope.launch {
            stepCountRepository.refreshAuthToken()
            stepCountRepository.resetStepCounter()
            stepCountRepository.stopSync()
            accountRepository.syncAll()
            accountRepository.refresh()
            presentRepository.clearStepCount()
            garroRexRepository.flush()
            missionRepository.refreshMissions()
            missionRepository.deleteAll()
            if (updateTutorial) {
                // This passes false, so the posted params carry null settings and no agreed-term
                // version.
                saveDeviceId(updateTutorial = false)
            }

        }
    }

    fun saveDeviceId(updateTutorial: Boolean) {
        try {
            val aplType = AplType.PLAY
            // For example, a true value sends Settings(agreedTerm = the downloaded version), while
            // false sends settings = null.
            val settings = if (updateTutorial) {
                PostUserConfigParams.Settings(agreedTerm = fileRepository.getDownloadedVersion())
            } else null
            val params = PostUserConfigParams(accountRepository.getDeviceId(), aplType, settings = settings)
            viewModelScope.launch {
                // 送信中であることを先に通知してから結果を流す
                resultChannel.emit(ApiResult.Loading)
                resultChannel.emit(accountRepository.postUserConfig(params))
            }
        } catch (e: ParseException) {
        }
    }

    open class OnLogoutIOException: RuntimeException()

    open class SaveDeviceIdParseException: RuntimeException()
    open class ParseException: RuntimeException()
}
