package app.mission

import com.ixvano.android.dhealthcare.ui.mission.MissionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run on each resume of the mission top: collects today's success missions not yet shown into the
 * view model's clear events.
 */
class ResumeRefreshTask(
    private val viewModel: MissionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TodaySuccessMissionsFlow(viewModel)()
    }
}
