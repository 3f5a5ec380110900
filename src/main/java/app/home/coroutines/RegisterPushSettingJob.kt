/*
 * Logs the permission flag, disables the FCM action manager, then registers it with that flag.
 */
package app.home.coroutines

import app.analytics2.AppLog
import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

internal class RegisterPushSettingJob(
    private val permissionFlag: Boolean,
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        AppLog.log("AplBase PermissionFlag:$permissionFlag")
        // Disabling runs before register, so registration starts from the disabled state for
        // either flag value.
        viewModel.fcmActionManager.setEnabled(false)
        viewModel.fcmActionManager.register(permissionFlag)
    }
}
