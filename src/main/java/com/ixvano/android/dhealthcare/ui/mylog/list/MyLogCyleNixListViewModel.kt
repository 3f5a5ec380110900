/*
 * Keeps the state of a log list page as flows that the view reads and this class writes from
 * coroutines in viewModelScope. Those flows hold the selected date, the list fetch result, whether
 * editing is allowed and whether edit mode is on. A list fetch sets the state to Empty while the
 * repository call runs, then to the repository's result. Turning editability off also turns edit
 * mode off. Update records from the repository reach the view through a shared flow once a
 * listener subscribes.
 */
package com.ixvano.android.dhealthcare.ui.mylog.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.alarm.LoggerTags as ShortLogger
import app.mission2.LifeHabitType
import app.mylog2.MyLogDataList
import app.network.ApiResult
import app.repository.HealthDataSource
import entities.VitalUpdateRecord
import java.time.ZonedDateTime

class MyLogCyleNixListViewModel(
  val vitalRepository: HealthDataSource
) : ViewModel() {
  val selectedDate = MutableStateFlow<ZonedDateTime>(ZonedDateTime.now())
  /**
   * This is the same object as selectedDate, so a listener of either one sees every emitted date.
   */
  val selectedDateFlow = selectedDate

  /**
   * Empty marks a fetch in flight; after each fetch this holds the repository's result.
   */
  private val viewState: MutableStateFlow<ApiResult<MyLogDataList>?> = MutableStateFlow(ApiResult.Loading)
  val viewStateFlow = viewState
  val listResult = viewState

  val editMode = MutableStateFlow(false)
  val editModeFlow = editMode

  private val editableRequest = MutableStateFlow(true)
  val editableRequestFlow = editableRequest
  val isEditable = editableRequest

  private val updateEvents = MutableSharedFlow<VitalUpdateRecord?>()
  val updateEventsFlow = updateEvents

  @JvmField val listRefresher = ShortLogger.myLogViewModelTag

  fun fetchMyLogDataListViewData(date: String, type: LifeHabitType) {
    try {
      // A fetch is already in progress
      if (viewStateFlow.value is ApiResult.Empty) {
        return
      }
      // The counter goes up before the coroutine starts and goes down only after the result has
      // been emitted.
      listRefresher.increment()
      viewModelScope.launch {
        // This is set first, so a second call made during the repository call returns early at the
        // check above.
        viewState.emit(ApiResult.Empty)
        val newState = vitalRepository.fetchSummary(date, type)
        viewState.emit(newState)
        listRefresher.decrement()
      }
    } catch (e: NullPointerException) {
    }
  }

  fun setEditable(editable: Boolean) {
    try {
      viewModelScope.launch {
        editableRequest.emit(editable)
        // Editability is emitted first and edit mode is cleared after it, so edit mode does not
        // stay on once editing is not allowed.
        if (!editable && editModeFlow.value) {
          editMode.emit(false)
        }
      }
    } catch (e: NullPointerException) {
    }
  }

  fun switchEditMode() {
    try {
      viewModelScope.launch {
        // The value is read when the coroutine runs, so two quick calls flip it twice and it ends
        // where it started.
        editMode.emit(!editModeFlow.value)
      }
    } catch (e: NullPointerException) {
    }
  }

  /** Turns edit mode on or off, as the list pages' edit and done buttons ask. */
  fun setEditMode(editMode: Boolean) {
    viewModelScope.launch { this@MyLogCyleNixListViewModel.editMode.emit(editMode) }
  }

  fun requestEdit(editMode: Boolean) = setEditMode(editMode)

  fun updateEditMode(editMode: Boolean) = setEditMode(editMode)

  fun selectEditMode() = setEditMode(true)

  fun toggleEditMode() = switchEditMode()

  /**
   * Shows the month of [date], as asked for by a notification or the month picker.
   */
  fun updateDateFromNotification(date: ZonedDateTime) {
    try {
      viewModelScope.launch {
        selectedDate.emit(date)
      }
    } catch (e: ChangeDateIOException) {
    }
  }

  /**
   * Forwards every update record of [type] to [updateEventsFlow] while this view model lives, from
   * when the list listens (the flow keeps no record for a later listener).
   */
  fun findVitalUpdateRecordFlow(type: LifeHabitType) {
    try {
      viewModelScope.launch {
        // This suspends until the list subscribes, so the first records are not emitted to no one.
        updateEvents.subscriptionCount.first { it > 0 }
        // A null flow from the repository forwards nothing. Each call of this method starts
        // another collector, so two calls forward each record twice.
        vitalRepository.syncSettings(type)?.collect { updateEvents.emit(it) }
      }
    } catch (e: FindVitalUpdateRecordFlowIOException) {
    }
  }

  class NullPointerException : RuntimeException()

  class FetchMyLogDataListViewDataException : RuntimeException()

  class SetEditableException : RuntimeException()

  class SwitchEditModeParseException : RuntimeException()

  class ChangeDateIOException : RuntimeException()

  class FindVitalUpdateRecordFlowIOException : RuntimeException()
}
