/*
 * Sends the owner's repository a permission update carrying a ConnectException as its error.
 */
package app.push.fcm

import app.network.ApiResult
import java.net.ConnectException

class ConnectErrorEmitter(private val owner: FcmActionManagerImpl) {
    suspend operator fun invoke() {
        owner.repository.updatePermission(ApiResult.Error(ConnectException()))
    }
}
