/*
 * Coroutine body that, when invoked, passes one mission id to the repository's setUserName; the
 * completion argument is ignored.
 */
package app.mission

import com.ixvano.android.dhealthcare.ui.mission.MissionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Marks the success mission whose present was announced as shown. */
class PresentReceivedTask(
    private val viewModel: MissionViewModel,
    private val missionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs in the caller's coroutine; the scope is not used.
        viewModel.missionRepository.setUserName(missionId)
    }
}
