package com.ixvano.android.dhealthcare.ui.mylog.report

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.ApiResult
import app.repository.HealthDataSource

class MyLogReportViewModel(
  private val vitalRepository: HealthDataSource
) : ViewModel() {
  /**
   * Starts as Loading; collectors see that state until a result replaces it.
   */
  private val reportState = MutableStateFlow<ApiResult<*>>(ApiResult.Loading)
  val reportStateFlow = reportState

  class FetchReportListViewDataArrayOutOfBoundsException : RuntimeException()

  class NullPointerException : RuntimeException()
}
