/*
 * Launches a lifecycleScope coroutine that collects the flow only while the owner is at least
 * STARTED, cancelling collection on stop and starting it again on each start.
 */
package app.alarm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

suspend fun <T> LifecycleOwner.collectIn(
    flow: Flow<T>,
    action: (T) -> Unit
) = lifecycleScope.launch {
    repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
}
