/*
 * Exposes record-mission load, select and save states as flows and starts the work that fills them
 * in viewModelScope, so that work is cancelled when the view model is cleared. Each job object
 * receives this view model itself.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.mission2.BaseResponse
import app.mylog2.RecordMissionViewData
import app.injected.FetchRecordMissionCoroutine
import app.injected.SelectRecordMissionJob
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.ApiResult
import app.repository.HealthRepository

class RecordMissionViewModel(
    val accountRepository: HealthRepository
) : ViewModel() {

    val loadState = MutableStateFlow<ApiResult<RecordMissionViewData>>(ApiResult.Loading)
    val loadStateFlow = loadState

    val selectState = MutableStateFlow<ApiResult<BaseResponse>>(ApiResult.Loading)
    val selectStateFlow = selectState

    /**
     * Starts null, unlike the two ApiResult flows, which start as Loading.
     */
    val saveState = MutableStateFlow<String?>(null)
    val saveStateFlow = saveState

    fun fetchRecordMission() {
        // Each call launches a fresh coroutine. Repeated calls are not merged and may run at the
        // same time.
        viewModelScope.launch { FetchRecordMissionCoroutine(this@RecordMissionViewModel)() }
    }

    fun selectRecordMission(id: String) {
        viewModelScope.launch { SelectRecordMissionJob(this@RecordMissionViewModel, id)() }
    }

    class ParseException : RuntimeException()

    class FetchRecordMissionViewDataArrayOutOfBoundsException : RuntimeException()

    class SaveRecordMissionSettingException : RuntimeException()

    class SelectRecordMissionException : RuntimeException()
}
