package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.ApiResult
import app.repository.HealthRepository

class RecordMissionViewModel(
    private val accountRepository: HealthRepository
) : ViewModel() {

    private val loadState = MutableStateFlow<ApiResult<Unit>>(ApiResult.Loading)
    val loadStateFlow = loadState

    private val selectState = MutableStateFlow<ApiResult<Unit>>(ApiResult.Loading)
    val selectStateFlow = selectState

    /**
     * Unlike loadState and selectState, this starts as null rather than Loading, so collectors can
     * tell "nothing saved yet" apart from a load in progress.
     */
    private val saveState = MutableStateFlow<Any?>(null)
    val saveStateFlow = saveState

    class ParseException : RuntimeException()

    class FetchRecordMissionViewDataArrayOutOfBoundsException : RuntimeException()

    class SaveRecordMissionSettingException : RuntimeException()

    class SelectRecordMissionException : RuntimeException()
}
