/*
 * Emits the given mission string to the record mission view model's save state when invoked.
 */
package app.injected

import com.ixvano.android.dhealthcare.ui.menu.setting.RecordMissionViewModel

class SelectRecordMissionJob(
    private val viewModel: RecordMissionViewModel,
    private val mission: String,
) {
    suspend operator fun invoke() = viewModel.saveState.emit(mission)
}
