package app.ui.dialog

import com.ixvano.android.dhealthcare.ui.column.HealthColumnViewModel
import entities.TroubleRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by the filter sheet's apply button: the given troubles become the selection. */
class ApplyTroublesJob(
    private val viewModel: HealthColumnViewModel,
    private val troubles: List<TroubleRecord>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.applyFilter(troubles)
    }
}
