/*
 * Rejects INITIALIZED as a target and returns at once for an already destroyed lifecycle.
 * Otherwise it runs repeatOnLifecycleLoop inside coroutineScope, so the call suspends until that
 * loop and any child coroutines it starts finish.
 */
package androidx.lifecycle

import alarm.CollectIn
import kotlinx.coroutines.coroutineScope

suspend fun repeatOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State,
                                                            block: CollectIn.CollectInInner?) {
    val lc = owner.lifecycle
    if (state === Lifecycle.State.INITIALIZED) {
        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
    }
    if (lc.currentState == Lifecycle.State.DESTROYED) {
        return  // nothing to do if the lifecycle has already been destroyed
    }
    coroutineScope {
        this.repeatOnLifecycleLoop(lc, state, block)
    }
}
