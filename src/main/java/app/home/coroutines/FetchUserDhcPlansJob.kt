/*
 * Loads config from the repository and emits it unchanged on dhcPlansFlow, suspending through both
 * the load and the emit.
 */
package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

internal class FetchUserDhcPlansJob(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        fetchUserDhcPlans()
    }

    private suspend fun fetchUserDhcPlans() {
        viewModel.dhcPlansFlow.also { flow ->
            flow.emit(viewModel.repository.loadConfig())
        }
    }
}
