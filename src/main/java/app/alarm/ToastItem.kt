package app.alarm

import customtoast.ToastAction

/**
 * One custom toast: its icon, its text and what tapping it does. [duration] is how long it stays,
 * in milliseconds; the queue shortens it for toasts that wait behind others. The default of
 * 3000 ms is a guess: the code only sets 2000 ms for waiting toasts.
 */
data class ToastItem(
    val iconResId: Int,
    val message: String,
    val action: ToastAction?,
    var duration: Long = 3000L,
)
