/*
 * Watches the mission list flow of the view model's mission repository, and for each list it
 * emits, merges it with the stored target mission IDs and pushes the result into the view model's
 * success missions flow. invoke suspends for as long as the collection runs.
 */
package app.home.coroutines

import app.analytics2.AppLog
import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

class CallTodaySuccessMissionsFlow(
    private val viewModel: HomeViewModel
) {
    private val _successMissions = viewModel.missionRepository
    suspend fun invoke(){
        _successMissions.observeMissionList()
            .collect {
                AppLog.AppLogHelper.log(AppLog.helper, "HomeViewModel collect successMissions: $it", flag = 4)
                // Target IDs are reloaded on every emission, and a null load becomes an empty list
                // before merging.
                val targetMissionIds = _successMissions.loadTargetMissionIds() ?: emptyList()
                AppLog.AppLogHelper.log(AppLog.helper, "HomeViewModel targetMissionIds: $targetMissionIds", flag = 4)
                val filteredSuccessMissions = _successMissions.mergeMissions(it, targetMissionIds)
                AppLog.AppLogHelper.log(AppLog.helper, "HomeViewModel filteredSuccessMissions: $filteredSuccessMissions", flag = 4)
                viewModel.successMissionsFlow.emit(filteredSuccessMissions)
            }
    }
}
