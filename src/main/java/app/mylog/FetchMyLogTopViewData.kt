/*
 * Emits an empty result, then the repository's device info for one date, into the view model's
 * view state, then decrements its tracker.
 */
package app.mylog

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.mylog.MyLogTopViewModel

class FetchMyLogTopViewData(
    private val viewModel: MyLogTopViewModel,
    private val date: String
) {
    suspend fun invokeSuspend() {
        viewModel.viewState.emit(ApiResult.Empty)
        viewModel.viewState.emit(viewModel.vitalRepository.fetchDeviceInfo(date))
        viewModel.tracker.decrement()
    }
}
