/*
 * Hands updatePermission an ApiResult.Error holding a bare Exception with no message.
 */
package app.push.fcm

import app.network.ApiResult

suspend fun registerErrorJob(manager: FcmActionManagerImpl) {
    manager.preferences.updatePermission(result = ApiResult.Error(error = Exception()))
}
