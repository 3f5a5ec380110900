/*
 * Holds the my-log top screen's state as flows: the chosen date, the result of loading the top
 * data, and a stream of vital update records. The fetches run in viewModelScope through
 * FetchMyLogTopViewData and FindVitalUpdateRecordFlow, which are handed this view model and so
 * reach its internal fields. tracker counts pending work, and both setDate and
 * fetchMyLogTopViewData raise it before launching.
 */
package com.ixvano.android.dhealthcare.ui.mylog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.LoggerTags as AsyncTasks
import app.mylog.FetchMyLogTopViewData
import app.mylog.FindVitalUpdateRecordFlow
import app.mylog2.MyLogTop
import app.network.ApiResult
import entities.VitalUpdateRecord
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.repository.HealthDataSource as VitalRepository
import java.time.ZonedDateTime

class MyLogTopViewModel(
    internal val vitalRepository: VitalRepository,
) : ViewModel() {
    private val dateState = MutableStateFlow<ZonedDateTime?>(null)
    val date = dateState

    /**
     * Starts as ApiResult.Loading, so the screen begins in a loading state before any fetch; null
     * is also an allowed value.
     */
    internal val viewState = MutableStateFlow<ApiResult<MyLogTop>?>(ApiResult.Loading)
    val uiState = viewState

    /**
     * Has no replay, so a record emitted while nothing collects is dropped.
     */
    val dateEvents = MutableSharedFlow<VitalUpdateRecord?>()
    val events = dateEvents

    internal val tracker = AsyncTasks.myLogViewModelTag

    fun setDate(date: ZonedDateTime) {
        // 読み込み中は日付を変更しない
        if (uiState.value is ApiResult.Empty)
            return

        // 日付の反映が終わるまで処理中として記録する
        tracker.increment()
        viewModelScope.launch {
            // A StateFlow skips a value equal to its current one, so setting the same date twice
            // notifies collectors once, though the counter still goes up and down.
            dateState.emit(date)
            // Lowered only after the emit, so the counter stays raised until the new date is in
            // dateState.
            tracker.decrement()
        }
    }

    /** Fetches the my-log top data of [date]; the counter stays raised until the result is out. */
    fun fetchMyLogTopViewData(date: String) {
        tracker.increment()
        viewModelScope.launch { FetchMyLogTopViewData(this@MyLogTopViewModel, date).invokeSuspend() }
    }

    /** Forwards every vital update record to [dateEvents] while this view model lives. */
    fun fetchVitalUpdateRecord() {
        viewModelScope.launch { FindVitalUpdateRecordFlow(this@MyLogTopViewModel).invokeSuspend() }
    }
}
