package app.alarm

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * [ToastQueue] held in the singleton component. Each enqueue is emitted once to the current
 * collectors of its flow (the activity showing the toast container).
 */
class ToastQueueImpl(context: Context) : ToastQueue {

    private val toasts = MutableSharedFlow<List<ToastItem>>(extraBufferCapacity = 16)
    private val urgentToasts = MutableSharedFlow<List<ToastItem>>(extraBufferCapacity = 16)

    override val toastFlow: Flow<List<ToastItem>> = toasts
    override val urgentToastFlow: Flow<List<ToastItem>> = urgentToasts

    override suspend fun enqueueToasts(toasts: List<ToastItem>) {
        this.toasts.emit(toasts)
    }

    override suspend fun enqueueUrgentToasts(toasts: List<ToastItem>) {
        urgentToasts.emit(toasts)
    }
}
