package app.injected

import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationViewModel

suspend fun NotificationViewModel.handleActionToFcm(isDevEnv: Boolean) {
    // isDevEnv is passed through unchanged, and no channel receives a result.
    fcmActionManager.handleAction(isDevEnv)
}
