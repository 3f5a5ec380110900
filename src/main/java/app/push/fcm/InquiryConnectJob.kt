/*
 * Hands updateAlarm an ApiResult.Error that wraps a ConnectException, marking a connection
 * failure.
 */
package app.push.fcm

import app.network.ApiResult
import java.net.ConnectException

suspend fun inquiryConnectJob(manager: FcmActionManagerImpl) {
    manager.preferences.updateAlarm(result = ApiResult.Error(error = ConnectException()))
}
