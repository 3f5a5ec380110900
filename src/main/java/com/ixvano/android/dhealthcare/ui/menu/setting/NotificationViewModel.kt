/*
 * Fetches the push notification settings into a StateFlow and exposes a SharedFlow for save
 * results, plus a shared stream of repository events. The fetch emits Empty before calling
 * loadVitalDefaults and replaces it with the result.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.push.fcm.FcmActionManager
import app.mission2.PushSetting
import app.models.params.PostPushSettingParams
import app.network.ApiResult
import app.repository.HealthRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class NotificationViewModel(
    val accountRepository: HealthRepository,
    val fcmActionManager: FcmActionManager
) : ViewModel() {

    // プッシュ通知送信設定取得の実行状態
    private val pushSettingState = MutableStateFlow<ApiResult<PushSetting>>(ApiResult.Loading)

    val pushSettingStateFlow = pushSettingState

    var pushSettingRepository: PostPushSettingParams? = null

    // プッシュ通知送信設定（保存）の実行状態
    val pushSettingChannel = MutableSharedFlow<ApiResult<*>>()

    val pushSettingFlow = pushSettingChannel

    /**
     * Eagerly starts collecting eventFlow when the view model is created and keeps going until
     * viewModelScope is cancelled; with the default replay of 0, a collector that subscribes late
     * misses earlier events.
     */
    val fcmActionFlow = accountRepository.eventFlow().shareIn(viewModelScope, SharingStarted.Eagerly)

    fun fetchPushSetting() {

        // Empty means a fetch is still running, so this call returns without sending a second
        // request.
        if (pushSettingStateFlow.value is ApiResult.Empty) return

        viewModelScope.launch {
            pushSettingState.emit(ApiResult.Empty)
            val result = accountRepository.loadVitalDefaults()
            pushSettingState.emit(result)
        }
    }

    class `ArrayOutOfBoundsException` : RuntimeException()

    class `fetchPushSetting$1$NullPointerException` : RuntimeException()

    class `handleActionToFcm$1$ArrayOutOfBoundsException` : RuntimeException()

    class `savePushSetting$1$1$ArrayOutOfBoundsException` : RuntimeException()
}
