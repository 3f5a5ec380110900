package app.push.fcm

import app.network.ApiResult

/**
 * Wraps the given permissionFlag in ApiResult.Success and hands it to updatePermission on the
 * manager's preferences.
 */
suspend fun registerPermissionFlagJob(
    manager: FcmActionManagerImpl,
    permissionFlag: Boolean,
) {
    manager.preferences.updatePermission(result = ApiResult.Success(permissionFlag))
}
