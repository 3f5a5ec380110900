/*
 * Forwards every record from the repository's latest-measurement flow into the view model's date
 * events; a null flow emits nothing.
 */
package app.mylog

import com.ixvano.android.dhealthcare.ui.mylog.MyLogTopViewModel

class FindVitalUpdateRecordFlow(
    private val viewModel: MyLogTopViewModel
) {
    suspend fun invokeSuspend() {
        viewModel.vitalRepository.loadLatestMeasurement()?.collect { vitalUpdateRecord ->
            viewModel.dateEvents.emit(vitalUpdateRecord)
        }
    }
}
