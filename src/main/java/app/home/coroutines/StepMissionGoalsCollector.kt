package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class StepMissionGoalsCollector(
  private val viewModel: HomeViewModel
) : FlowCollector<List<Mission>> {

  /**
   * Passes each list on unchanged.
   */
  override suspend fun emit(value: List<Mission>) {
    viewModel.missionGoals.emit(value)
  }
}
