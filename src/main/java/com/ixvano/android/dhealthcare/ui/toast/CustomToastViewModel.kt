/*
 * Paces queued toasts one at a time and relays single toasts to SendMainToast. setCustomToastList
 * appends items to toastList and emits the first on toastQueue only while isRunning is false.
 * startCustomToast then counts elapsedMillis up to the given duration in 500 ms ticks, skipping
 * ticks while isPaused, and emits the next item, or null once the list is empty. Both run as
 * viewModelScope coroutines that share elapsedMillis, durationMillis, isRunning and toastList.
 */
package com.ixvano.android.dhealthcare.ui.toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import customtoast.ToastAction
import app.alarm.ToastItem
import app.alarm.ToastQueue
import app.ui.gesture.SendMainToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.repository.MissionLocalDataSource

class CustomToastViewModel(
    val customToastHelper: ToastQueue,
    val presentRepository: MissionLocalDataSource
) : ViewModel() {

    val toastStateFlow: Flow<List<ToastItem>> = customToastHelper.urgentToastFlow
    val toastListFlow: Flow<List<ToastItem>> = customToastHelper.toastFlow

    private val _toastQueue = MutableSharedFlow<ToastItem?>()
    val toastQueue: Flow<ToastItem?> = _toastQueue

    private val _lotteryQueue = MutableSharedFlow<Any?>()
    /**
     * Exposed as MutableSharedFlow, so holders can emit into it as well as collect.
     */
    val lotteryQueue: MutableSharedFlow<Any?> = _lotteryQueue

    private var elapsedMillis = 0L
    private var durationMillis = 0L
    private var isRunning = false

    private val toastList = ArrayList<ToastItem>()
    var isPaused = false

    /** Set by the toast host (MenuActivity.enableToast/disableToast). */
    var isToastEnabled = true
    private val intervalMillis = 500L

    fun setCustomToastList(list: List<ToastItem>) {
        // Returning early on an empty list guarantees toastList is non-empty when removeFirst runs
        // below.
        if (list.isEmpty()) return

        viewModelScope.launch {
            // toasts still waiting in the queue are shown for 2000 ms
            toastList.forEach { toast ->
                toast.duration = 2000
            }
            toastList.addAll(list)

            if (!isRunning) {
                val newItem = toastList.removeFirst()
                _toastQueue.emit(newItem)
            } else {
                // leave the running toast about 2000 ms in total
                elapsedMillis = durationMillis - (2000 - elapsedMillis)
            }
        }
    }

    fun startCustomToast(duration: Long) {
        viewModelScope.launch {
            isRunning = true
            durationMillis = duration // set new duration

            // The check runs only after each 500 ms delay, so a changed elapsedMillis takes effect
            // at the next tick; pausing stops the count but not the ticking.
            while (elapsedMillis < durationMillis) {
                delay(intervalMillis)

                if (!isPaused) {
                    elapsedMillis += intervalMillis
                }
            }
            elapsedMillis = 0L // reset after duration is reached
            durationMillis = 0L
            if (toastList.isNotEmpty()) {
                val newItem = toastList.removeFirst()
                _toastQueue.emit(newItem)
            }
            else {
                _toastQueue.emit(null)
                // isRunning is cleared only when nothing is left, so the next setCustomToastList
                // emits its first item directly.
                isRunning = false
            }
        }
    }

    fun sendCustomToast(icon: Int, message: String, action: ToastAction?) {

        val customToastItem = ToastItem(icon, message, action)

        viewModelScope.launch {
            // Queued on the app's toast queue, which the hosting activity's view model shows.
            SendMainToast(this@CustomToastViewModel, customToastItem)()
        }

    }

    /** Queues a toast with the icon and message (the companion's [launchToast] for this view model). */
    fun launchToast(icon: Int, message: String) = launchToast(this, icon, message)

    companion object {

        @JvmStatic
        fun launchToast(viewModel: CustomToastViewModel, icon: Int, message: String) {

            val customToastItem = ToastItem(icon, message, null)

            // Runs in the given view model's scope, so it is cancelled when that view model is
            // cleared.
            viewModel.viewModelScope.launch {
                SendMainToast(viewModel, customToastItem)()
            }

        }

    }

    /** Pseudo-exceptions of the toast-sending steps (SendMainToast, SendMenuToast). */
    class sendMainCustomToast {
        class `1` {
            class NullPointerException : RuntimeException()
        }
    }

    class sendMenuCustomToast {
        class `1` {
            class NullPointerException : RuntimeException()
        }
    }
}
