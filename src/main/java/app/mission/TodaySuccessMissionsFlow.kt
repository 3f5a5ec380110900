/*
 * Collects the repository's success-mission list stream. Each emitted list is narrowed by the
 * target mission IDs and republished on the view model's clearEvents.
 */
package app.mission

import app.analytics2.AppLog
import entities.SuccessMissionRecord
import kotlinx.coroutines.flow.FlowCollector
import com.ixvano.android.dhealthcare.ui.mission.MissionViewModel

/**
 * MissionViewModel の今日の達成ミッションを集める処理
 *
 */
class TodaySuccessMissionsFlow(private val viewModel: MissionViewModel) {

    // 達成ミッションの flow を collect。
    suspend operator fun invoke() {
        // collect suspends for as long as the stream stays open, so invoke returns only when
        // observeMissionList completes or the coroutine is cancelled.
        viewModel.missionRepository.observeMissionList().collect(TodaySuccessMissionsCollector(viewModel))
    }

    // successMissions を mergeMissions() で targetMissionIds ?: listOf() と組み合わせてフィルターし、 filteredSuccessMissions を emit。
    private class TodaySuccessMissionsCollector(
        private val viewModel: MissionViewModel
    ) : FlowCollector<List<SuccessMissionRecord>> {
        override suspend fun emit(value: List<SuccessMissionRecord>) {
            value.let { successMissions ->
                AppLog.d("MissionViewModel collect successMissions: $successMissions")
                // ここで targetMissions を取得
                val targetMissionIds = viewModel.missionRepository.insertMission() ?: listOf()
                AppLog.d("MissionViewModel targetMissionIds: $targetMissionIds")
                // フィルター適応処理
                val filteredSuccessMissions = viewModel.missionRepository.mergeMissions(successMissions, targetMissionIds)
                AppLog.d("MissionViewModel filteredSuccessMissions: $filteredSuccessMissions")
                viewModel.clearEvents.emit(filteredSuccessMissions)
            }
        }
    }
}
