package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Runs [block] each time [owner] reaches STARTED and cancels it when the owner drops below
 * STARTED. The whole loop ends with the owner's scope, on destroy.
 */
private fun whileStarted(owner: LifecycleOwner, block: suspend () -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.lifecycle.currentStateFlow
            .map { it.isAtLeast(Lifecycle.State.STARTED) }
            .distinctUntilChanged()
            .collectLatest { started -> if (started) block() }
    }

/**
 * Collects [flow] in [owner]'s scope while the owner is at least STARTED. Collection is cancelled
 * on stop and starts again from scratch on the next start.
 */
fun <T> collectFlow(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    whileStarted(owner) { flow.collect { action(it) } }

/** Collects this flow while [owner] is at least STARTED; see [collectFlow]. */
@JvmName("collectFlowOn")
fun <T> Flow<T>.collectFlow(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectFlow(this, owner, action)

/** Collects [flow] while [owner] is at least STARTED; see [collectFlow]. */
fun <T> collectWithLifecycle(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectFlow(flow, owner, action)

/** Collects this flow while [owner] is at least STARTED; see [collectFlow]. */
@JvmName("collectWithLifecycleOn")
fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectFlow(this, owner, action)

/** Collects [flow] while [owner] is at least STARTED; see [collectFlow]. */
fun <T> observe(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectFlow(flow, owner, action)

/** Collects this flow while [owner] is at least STARTED; see [collectFlow]. */
@JvmName("observeOn")
fun <T> Flow<T>.observe(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectFlow(this, owner, action)

/** Collects this flow while [owner] is at least STARTED; see [collectFlow]. */
fun <T> Flow<T>.observeFlow(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectFlow(this, owner, action)

/** Collects this flow while [owner] is at least STARTED; see [collectFlow]. */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectFlow(this, owner, action)

/** Collects this flow while [owner] is at least STARTED; see [collectFlow]. */
fun <T> Flow<T>.collectWithMyLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectFlow(this, owner, action)

/** Collects this flow while [owner] is at least STARTED; see [collectFlow]. */
fun <T> Flow<T>.collectWith(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectFlow(this, owner, action)

/** Collects this flow while [owner] is at least STARTED; see [collectFlow]. */
fun <T> Flow<T>.bindTo(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectFlow(this, owner, action)

/**
 * Collects this flow while [owner] is at least STARTED; a new value cancels the [action] still
 * running for the previous one.
 */
fun <T> Flow<T>.collectLatest(owner: LifecycleOwner, action: suspend (T) -> Unit): Job {
    val flow = this
    return whileStarted(owner) { flow.collectLatest { action(it) } }
}

/**
 * Collects this flow while [owner] is at least STARTED; see [collectFlow]. The owner argument sets
 * it apart from the flow's own collect(collector).
 */
@JvmName("collectOn")
fun <T> Flow<T>.collect(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectFlow(this, owner, action)
