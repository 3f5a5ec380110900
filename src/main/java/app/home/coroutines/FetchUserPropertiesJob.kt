/*
 * Loads the profile image from the repository and emits it on userPropertiesFlow. Invoke returns
 * only after both the load and the emit finish.
 */
package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

internal class FetchUserPropertiesJob(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        fetchUserPropertiesFromLocal()
    }

    private suspend fun fetchUserPropertiesFromLocal() {
        viewModel.userPropertiesFlow.also { flow ->
            flow.emit(viewModel.repository.loadProfileImage())
        }
    }
}
