/*
 * Clears the legacy store's preferences, then deletes its databases, in that order, suspending
 * until both finish.
 */
package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

internal class MigratePrevVersionDataJob(
    private val viewModel: HomeViewModel,
) {
    operator suspend fun invoke() {
        viewModel.legacyVersionStore.clearPreferences()
        viewModel.legacyVersionStore.deleteDatabases()
    }
}
