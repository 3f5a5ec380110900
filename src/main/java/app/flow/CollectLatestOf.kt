package app.flow

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects [flow] while [owner] is at least STARTED; see [Flow.collectLatest] with an owner. */
@JvmName("collectLatestOf")
fun <T> collectLatest(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    flow.collectLatest(owner, action)
