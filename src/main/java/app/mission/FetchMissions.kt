/*
 * Delegates mission loading to the view model's repository, suspending until findAllMissions
 * returns.
 */
package app.mission

import com.ixvano.android.dhealthcare.ui.mission.MissionViewModel

/**
 * MissionViewModel のミッション取得処理
 *
 */
class FetchMissions(private val viewModel: MissionViewModel) {

    // ミッションを取得する。
    suspend operator fun invoke() {
        viewModel.missionRepository.findAllMissions()
    }
}
