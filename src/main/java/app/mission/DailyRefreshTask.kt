package app.mission

import com.ixvano.android.dhealthcare.ui.mission.MissionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run when the missions were last updated on another day: fetches the missions again. */
class DailyRefreshTask(
    private val viewModel: MissionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FetchMissions(viewModel)()
    }
}
