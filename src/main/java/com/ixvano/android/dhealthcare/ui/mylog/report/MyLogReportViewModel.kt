/*
 * Holds the report list state for the view, starting at Loading. It starts the report fetch in
 * viewModelScope by handing this view model to fetchReportListViewData.
 */
package com.ixvano.android.dhealthcare.ui.mylog.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mylog2.ReportList
import app.report.fetchReportListViewData
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.ApiResult
import app.repository.HealthDataSource

class MyLogReportViewModel(
  val vitalRepository: HealthDataSource
) : ViewModel() {
  private val reportState = MutableStateFlow<ApiResult<ReportList>?>(ApiResult.Loading)
  val reportStateFlow = reportState

  fun fetchReportList() {
    // The fetch coroutine is cancelled with viewModelScope when this view model is cleared.
    viewModelScope.launch { fetchReportListViewData(this@MyLogReportViewModel) }
  }

  class FetchReportListViewDataArrayOutOfBoundsException : RuntimeException()

  class NullPointerException : RuntimeException()
}
