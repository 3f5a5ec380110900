package com.ixvano.android.dhealthcare.ui.mylog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.AsyncTasks
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.VitalRepository
import state.ViewState
import java.time.ZonedDateTime

class MyLogTopViewModel(
    private val vitalRepository: VitalRepository,
) : ViewModel() {
    /**
     * Null until the first accepted setDate call. StateFlow does not re-emit a date equal to the
     * current one.
     */
    private val dateState = MutableStateFlow<ZonedDateTime?>(null)
    val date = dateState

    private val viewState = MutableStateFlow<ViewState>(ViewState.Idle)
    val uiState = viewState

    private val dateEvents = MutableSharedFlow<Int>()
    val events = dateEvents

    private val tracker = AsyncTasks.counter

    fun setDate(date: ZonedDateTime) {
        // 読み込み中は日付を変更しない
        if (uiState.value is ViewState.Loading)
            return

        // 日付の反映が終わるまで処理中として記録する
        tracker.increment()
        // The counter is raised before the coroutine starts and lowered only after the date is
        // emitted, so it stays raised from this call until the new date is published.
        viewModelScope.launch {
            dateState.emit(date)
            tracker.decrement()
        }
    }
}
