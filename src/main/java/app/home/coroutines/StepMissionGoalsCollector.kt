/*
 * Forwards each list of Float mission goals from a flow into the view model's missionGoals,
 * suspending until that emit returns.
 */
package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class StepMissionGoalsCollector(
  private val viewModel: HomeViewModel
) : FlowCollector<List<Float>> {

  override suspend fun emit(value: List<Float>) {
    viewModel.missionGoals.emit(value)
  }
}
