package app.ui.dialog

import com.ixvano.android.dhealthcare.ui.column.HealthColumnViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by the filter sheet's reset button: clears every selected trouble. */
class ResetTroublesJob(
    private val viewModel: HealthColumnViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clearFilter()
    }
}
