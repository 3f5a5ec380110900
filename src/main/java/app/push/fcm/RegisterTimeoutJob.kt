package app.push.fcm

import app.network.ApiResult
import java.util.concurrent.TimeoutException

/**
 * Passes updatePermission an ApiResult.Error wrapping a TimeoutException, whose type alone sets
 * this failure apart from the plain-Exception ones.
 */
suspend fun registerTimeoutJob(manager: FcmActionManagerImpl) {
    manager.preferences.updatePermission(result = ApiResult.Error(error = TimeoutException()))
}
