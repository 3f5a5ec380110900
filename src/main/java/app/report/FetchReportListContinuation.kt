/*
 * Emits an empty result and then the fetched profile into the model's report state flow, in that
 * order, and drops one specific caught exception type without rethrowing.
 */
package app.report

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.mylog.report.MyLogReportViewModel
import com.ixvano.android.dhealthcare.ui.mylog.report.`MyLogReportViewModel$fetchReportListViewData$1$ArrayOutOfBoundsException`

internal suspend fun fetchReportListViewData(model: MyLogReportViewModel) {
    try {
        model.run {
            // Collectors see Empty before the profile result; if fetchProfile throws the caught
            // type, Empty stays the last emitted value.
            reportStateFlow.emit(ApiResult.Empty)
            reportStateFlow.emit(vitalRepository.fetchProfile())
        }
    } catch (e: `MyLogReportViewModel$fetchReportListViewData$1$ArrayOutOfBoundsException`) {
    }
}
