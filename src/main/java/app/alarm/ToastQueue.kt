package app.alarm

import kotlinx.coroutines.flow.Flow

/**
 * The app-wide queue of custom toasts. Screens enqueue toasts; the activities collect the flows
 * and show them in their toast container. Urgent toasts go on their own flow.
 */
interface ToastQueue {
    val toastFlow: Flow<List<ToastItem>>
    val urgentToastFlow: Flow<List<ToastItem>>

    suspend fun enqueueToasts(toasts: List<ToastItem>)

    suspend fun enqueueUrgentToasts(toasts: List<ToastItem>)
}
