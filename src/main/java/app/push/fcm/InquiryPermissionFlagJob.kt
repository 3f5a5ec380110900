package app.push.fcm

import app.network.ApiResult

/**
 * Wraps the caller's permissionFlag in ApiResult.Success and passes it to updateAlarm on the
 * manager's preferences.
 */
suspend fun inquiryPermissionFlagJob(
    manager: FcmActionManagerImpl,
    permissionFlag: Boolean,
) {
    manager.preferences.updateAlarm(result = ApiResult.Success(permissionFlag))
}
