/*
 * Passes updateAlarm an ApiResult.Error wrapping a TimeoutException, so the error's type alone
 * marks a timeout.
 */
package app.push.fcm

import app.network.ApiResult
import java.util.concurrent.TimeoutException

suspend fun inquiryTimeoutJob(manager: FcmActionManagerImpl) {
    manager.preferences.updateAlarm(result = ApiResult.Error(error = TimeoutException()))
}
