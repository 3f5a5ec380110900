/*
 * Invoking an instance resets the state of the model's account repository from a coroutine.
 */
package app.listeners

import com.ixvano.android.dhealthcare.ui.MainViewModel

class UpdateSecurityProviderCoroutine(private val model: MainViewModel) {

    suspend operator fun invoke() {
        model.accountRepository
            .resetState()
    }
}
