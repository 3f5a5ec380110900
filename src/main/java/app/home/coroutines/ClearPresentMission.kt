/*
 * Marks one daily mission as cleared through the mission repository and reports the outcome on the
 * view model's clear mission state. It first emits an empty result, then the repository's result.
 * It is invoked with a CoroutineScope that it does not use.
 */
package app.home.coroutines

import app.models.params.PostMissionStateParams
import app.mission2.MissionCategory
import app.mission2.MissionState
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClearPresentMission(
    private val viewModel: HomeViewModel,
    private val missionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    private val _missionRepository = viewModel.missionRepository
    private val _clearMissionState = viewModel.clearMissionState
    override suspend fun invoke(scope: CoroutineScope) {
        // Emitting Empty first resets any earlier result, so collectors see a reset before the new
        // outcome.
        _clearMissionState.emit(ApiResult.Empty)
        // The request carries exactly one mission entry for the given missionId, with state CLEAR
        // and category DAILY.
        val clearMissionState = _missionRepository.saveRecord(
            params = PostMissionStateParams(
                mission = listOf(
                    PostMissionStateParams.Mission(
                        missionId = missionId,
                        missionState = MissionState.CLEAR,
                        missionCategory = MissionCategory.DAILY,
                    )
                ),
            ),
        )
        _clearMissionState.emit(clearMissionState)
    }
}
