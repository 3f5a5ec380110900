package app.present

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.present.AcquiredPointListViewModel

// Emits the empty state first, then the fetched result.
suspend fun AcquiredPointListViewModel.fetchAcquiredPointListViewData() {
    stateFlow.emit(value = ApiResult.Empty)
    // Until findStepMissions returns, Empty is the last value emitted.
    stateFlow.emit(value = repository.findStepMissions())
}
