/*
 * Collects the mission repository's observed missions for as long as that flow runs, handing each
 * emission to StepMissionGoalsCollector.
 */
package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

suspend fun callTodayStepMissionGoalsFlow(viewModel: HomeViewModel) {
  viewModel.missionRepository.observeMissions()
    .collect(StepMissionGoalsCollector(viewModel))
}
