/*
 * Implements a suspending function type that, once invoked, pushes two successive states into the
 * view model's mutableState flow.
 */
package app.present

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.present.AcquiredPointListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Emits the empty state first, then the fetched result.
class AcquiredPointListFetchCoroutine(
    private val viewModel: AcquiredPointListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.emit(value = ApiResult.Empty)
        // The repository call only starts after Empty is emitted, so observers see Empty while the
        // lookup runs.
        viewModel.mutableState.emit(value = viewModel.presentRepository.findStepMissions())
    }
}
