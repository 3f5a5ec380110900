/*
 * Emits an empty result into pushSettingChannel, then the result of submitHeartRate on the push
 * setting params; SavePushSetting wraps that call as a suspend function object.
 */
package app.injected

import app.models.params.PostPushSettingParams
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationViewModel

suspend fun NotificationViewModel.savePushSetting(pushSetting: PostPushSettingParams) {
    // The empty result is emitted before the repository call starts.
    pushSettingChannel.emit(ApiResult.Empty)
    pushSettingChannel.emit(accountRepository.submitHeartRate(pushSetting))
}

/** The save job as the notification screen launches it. */
class SavePushSetting(
    private val viewModel: NotificationViewModel,
    private val pushSetting: PostPushSettingParams,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.savePushSetting(pushSetting)
}
