package app.injected

import app.models.params.PostPushSettingParams
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationViewModel

suspend fun NotificationViewModel.savePushSetting(pushSetting: PostPushSettingParams) {
    pushSettingChannel.emit(ApiResult.Empty)
    // The push-setting params go to submitHeartRate, whose result follows Empty on
    // pushSettingChannel.
    pushSettingChannel.emit(accountRepository.submitHeartRate(pushSetting))
}
