/*
 * Loads the user's configuration into a state flow and posts configuration updates through the
 * repository: device registration, and clearing the overview, initial-setting and tutorial flags.
 * Each post runs in viewModelScope and emits Empty before the repository's result, so collectors
 * see a reset before the outcome. The save*Shown methods copy the flags they keep from the last
 * Success in uiState, so they depend on fetchUserConfig having finished; before that they fall
 * back to UserConfig.Settings() defaults. Every update result goes to deviceIdSignal, whichever
 * method sent it.
 */
package com.ixvano.android.dhealthcare.ui.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.push.fcm.FcmActionManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.mission2.AplType
import app.mission2.UserConfig
import app.repository.FileRepository
import app.repository.HealthRepository
import app.models.params.PostUserConfigParams
import app.data.config.TermVersion
import app.mission2.UserDhcPlan
import app.mission2.BaseResponse
import okhttp3.ResponseBody

class StartViewModel(
    val accountRepository: HealthRepository,
    val fileRepository: FileRepository,
    val fcmActionManager: FcmActionManager,
) : ViewModel() {
    var deviceId: Int? = null

    /**
     * Starts as Loading until fetchUserConfig replaces it. As a StateFlow it keeps only the latest
     * value, so a slow collector may skip Empty and see only the result.
     */
    val mutableUiState: MutableStateFlow<ApiResult<UserConfig>> = MutableStateFlow(
        value = ApiResult.Loading
    )
    val uiState: MutableStateFlow<ApiResult<UserConfig>> = mutableUiState

    /**
     * Created with default arguments, so it has no replay: emit suspends until current subscribers
     * take the value, and a value emitted while nobody collects is lost.
     */
    val deviceIdSignal: MutableSharedFlow<ApiResult<BaseResponse>> = MutableSharedFlow<ApiResult<BaseResponse>>()
    val deviceIdFlow = deviceIdSignal

    val userConfigSignal: MutableSharedFlow<ApiResult<TermVersion>> = MutableSharedFlow<ApiResult<TermVersion>>()
    val userConfigFlow = userConfigSignal

    val planSignal: MutableSharedFlow<ApiResult<ResponseBody>> = MutableSharedFlow<ApiResult<ResponseBody>>()
    val planFlow = planSignal

    val notificationSignal: MutableSharedFlow<ApiResult<UserDhcPlan>> = MutableSharedFlow<ApiResult<UserDhcPlan>>()
    val notificationFlow = notificationSignal

    fun fetchUserConfig() {
        try {
            viewModelScope.launch {
                // Empty marks a request in progress before the suspending fetch returns.
                mutableUiState.emit(ApiResult.Empty)
                mutableUiState.emit(accountRepository.fetchUserConfig())
            }
        } catch (e: ParseException) {

        }
    }

    fun saveDeviceId(isExistRegDate: Boolean) {
        try {
            // The request fills deviceId from the repository's accessToken, fixes aplType to PLAY
            // and reports the downloaded term version as agreedTerm.
            val params = PostUserConfigParams(
                deviceId = accountRepository.accessToken,
                aplType = AplType.PLAY,
                settings = PostUserConfigParams.Settings(agreedTerm= fileRepository.getDownloadedVersion())
            )
            viewModelScope.launch {
                deviceIdSignal.emit(ApiResult.Empty)
                deviceIdSignal.emit(accountRepository.saveDeviceId(params = params))
            }
        } catch (e: ParseException) {

        }
    }

    fun saveInitialSettingShown() {
        val currentState = uiState.value
        // The star-projected check is followed by an unchecked cast, which relies on uiState only
        // ever holding UserConfig results; settings may be null, hence the safe calls below.
        val currentSettings = if (currentState is ApiResult.Success<*>) {
            (currentState as ApiResult.Success<UserConfig>).value.settings
        } else {
            UserConfig.Settings()
        }

        // Clears overview and initial setting but keeps the stored tutorial flag: stored
        // showTutorial=true posts true, and null settings post null.
        val initialSettingShown = PostUserConfigParams.Settings(
            showOverview = false,
            showInitialSetting = false,
            showTutorial = currentSettings?.showTutorial,
        )

        // Runs in viewModelScope, so the request is cancelled if the view model is cleared before
        // it completes.
        viewModelScope.launch {
            deviceIdSignal.emit(ApiResult.Empty)
            deviceIdSignal.emit(
                accountRepository.saveDeviceId(
                    params = PostUserConfigParams(
                        settings = initialSettingShown,
                    )
                )
            )
        }
    }

    fun saveOverviewShown() {
        try {
            val currentState = uiState.value
            val currentSettings = if (currentState is ApiResult.Success<*>) {
                (currentState as ApiResult.Success<UserConfig>).value.settings
            } else {
                UserConfig.Settings()
            }

            // Only the overview flag is cleared; initial-setting and tutorial flags are copied, so
            // a stored showInitialSetting=true is sent back as true.
            val overviewShown = PostUserConfigParams.Settings(
                showOverview = false,
                showInitialSetting = currentSettings?.showInitialSetting,
                showTutorial = currentSettings?.showTutorial,
            )

            viewModelScope.launch {
                try {
                    deviceIdSignal.emit(ApiResult.Empty)
                    deviceIdSignal.emit(
                        accountRepository.saveDeviceId(
                            params = PostUserConfigParams(
                                settings = overviewShown,
                            )
                        )
                    )
                } catch (e: SaveOverviewShownParseException) {

                }
            }
        } catch (e: ParseException) {

        }
    }

    fun saveTutorialShown() {
        try {
            // The current settings are read but not used: every flag is cleared.
            val currentState = uiState.value
            val currentSettings = if (currentState is ApiResult.Success<*>) {
                (currentState as ApiResult.Success<UserConfig>).value.settings
            } else {
                UserConfig.Settings()
            }

            // Clearing all three flags marks the whole onboarding sequence as done.
            val tutorialShown = PostUserConfigParams.Settings(
                showOverview = false,
                showInitialSetting = false,
                showTutorial = false,
            )

            viewModelScope.launch {
                try {
                    deviceIdSignal.emit(ApiResult.Empty)
                    deviceIdSignal.emit(
                        accountRepository.saveDeviceId(
                            params = PostUserConfigParams(
                                settings = tutorialShown,
                            )
                        )
                    )
                } catch (e: SaveTutorialShownParseException) {

                }
            }
        } catch (e: ParseException) {

        }
    }

    /**
     * ParseException is the type caught around the bodies of fetchUserConfig, saveDeviceId,
     * saveOverviewShown and saveTutorialShown; all the nested classes here are RuntimeException
     * subclasses without messages.
     */
    class ParseException : RuntimeException()
    class DeleteUnpackFolderIOException : RuntimeException()
    class SaveDeviceIdParseException : RuntimeException()
    class FetchUserConfigNullPointerException : RuntimeException()
    class FetchUserDhcPlansParseException : RuntimeException()
    class SaveInitialSettingShownIOException : RuntimeException()
    /**
     * This type and SaveTutorialShownParseException are caught inside the coroutines launched by
     * the matching save methods.
     */
    class SaveOverviewShownParseException : RuntimeException()
    class SaveTutorialShownParseException : RuntimeException()
    class OpenNotificationArrayOutOfBoundsException : RuntimeException()
    class SaveUserDhcPlansArrayOutOfBoundsException : RuntimeException()
    // fetch_term用
    class DownLoadTermZipNullPointerException : RuntimeException()
    class FetchTermVersionArrayOutOfBoundsException : RuntimeException()

}
