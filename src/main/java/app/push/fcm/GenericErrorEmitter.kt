/*
 * Sends the owner's repository a permission update carrying a plain Exception as error.
 */
package app.push.fcm

import app.network.ApiResult

class GenericErrorEmitter(private val owner: FcmActionManagerImpl) {
    suspend operator fun invoke() {
        owner.repository.updatePermission(ApiResult.Error(Exception()))
    }
}
