/*
 * Holds the point-history result as a state flow, starting at Empty, which the fragment collects.
 */
package com.ixvano.android.dhealthcare.ui.present

import androidx.lifecycle.ViewModel
import app.mylog2.AcquiredPointList
import app.network.ApiResult
import app.repository.MissionLocalDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AcquiredPointListViewModel(
    val presentRepository: MissionLocalDataSource
) : ViewModel() {
    /**
     * Public and mutable, so any holder of the view model can publish results.
     */
    val mutableState = MutableStateFlow<ApiResult<AcquiredPointList>?>(ApiResult.Empty)
    val state: StateFlow<ApiResult<AcquiredPointList>?> = mutableState
}
