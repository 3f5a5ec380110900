/*
 * Hands the isDevEnv flag to fcmActionManager, directly or through HandleActionToFcm, which runs
 * the same extension when invoked.
 */
package app.injected

import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationViewModel

suspend fun NotificationViewModel.handleActionToFcm(isDevEnv: Boolean) {
    fcmActionManager.handleAction(isDevEnv)
}

/** The FCM job as the notification screen launches it. */
class HandleActionToFcm(
    private val viewModel: NotificationViewModel,
    private val isDevEnv: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each invocation repeats the call with the flag fixed at construction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.handleActionToFcm(isDevEnv)
}
