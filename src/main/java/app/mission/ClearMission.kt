package app.mission

import app.mission2.MissionCategory
import app.mission2.MissionState
import app.models.params.PostMissionStateParams
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.mission.MissionViewModel

/**
 * ミッションの状態を送信し、結果を通知する処理
 *
 */
class ClearMission(
    private val isIncorrect: Boolean,
    private val viewModel: MissionViewModel,
    private val missionId: String
) {

    suspend operator fun invoke() {
        // 正解or不正解のミッション状態を指定
        val missionState = if (isIncorrect) {
            // Only INCORRECT_ANSWER or CLEAR is ever sent, always in the DAILY category.
            MissionState.INCORRECT_ANSWER
        } else {
            MissionState.CLEAR
        }
        // Empty goes out first so observers reset before the save result arrives.
        viewModel.missionUpdates.emit(ApiResult.Empty)

        // 引数を設定
        val mission = PostMissionStateParams.Mission(
            missionId = missionId,
            missionState = missionState,
            missionCategory = MissionCategory.DAILY
        )
        val postRecord = PostMissionStateParams(mission = listOf(mission))

        // 結果を取得
        val result = viewModel.missionRepository.saveRecord(postRecord)

        // The save result is emitted exactly as returned, whether it reports success or failure.
        viewModel.missionUpdates.emit(result)
    }
}
