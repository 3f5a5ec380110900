// Stand-in: the state and shared flows of kotlinx.coroutines under the renamed names the code
// uses (l0_2 state flow, m0_2 mutable state flow, y_2 its implementation, n0_2 its factory; d0_2 mutable shared
// flow, x_2 its implementation, f0_2 its factory), with the short members that Java callers
// call. All the work is done by the real kotlinx.coroutines flows they delegate to.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package cn

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow. */
interface l0_2<T> : StateFlow<T>

/** A mutable state flow; h is compareAndSet. */
interface m0_2<T> : l0_2<T>, MutableStateFlow<T> {
    fun h(expect: T, update: T): Boolean = compareAndSet(expect, update)
}

/** A mutable state flow holding [initial] at first. */
class y_2<T>(initial: T) : m0_2<T>, MutableStateFlow<T> by MutableStateFlow(initial)

/** Makes mutable state flows. */
object n0_2 {
    /** A mutable state flow holding [value] at first. */
    @JvmStatic
    fun <T> a(value: T): y_2<T> = y_2(value)
}

/** A mutable shared flow; k is tryEmit. */
interface d0_2<T> : MutableSharedFlow<T> {
    fun k(value: T): Boolean = tryEmit(value)
}

/** A mutable shared flow that replays the last [replay] values to new collectors. */
class x_2<T>(replay: Int) : d0_2<T>, MutableSharedFlow<T> by MutableSharedFlow(replay)

/** Makes mutable shared flows. */
object f0_2 {
    /**
     * A mutable shared flow. [mask] marks the arguments left at their defaults (bit 1 the
     * replay count), as in a call with defaults; [extraBufferCapacity] is not used.
     */
    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Any?, mask: Int): x_2<T> =
        x_2(if (mask and 1 != 0) 0 else replay)
}
