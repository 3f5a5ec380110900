/*
 * Sends updateAlarm an ApiResult.Error built from a message-less Exception, carrying no cause
 * detail.
 */
package app.push.fcm

import app.network.ApiResult

suspend fun inquiryExceptionJob(manager: FcmActionManagerImpl) {
    manager.preferences.updateAlarm(result = ApiResult.Error(error = Exception()))
}
