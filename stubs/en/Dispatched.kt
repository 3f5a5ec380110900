// Stand-in for renamed internals of kotlinx.coroutines (DispatchedContinuation and its
// REUSABLE_CLAIMED symbol), internal to the library. Only the members util.CommonUtils uses.
package en

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A continuation dispatched on a dispatcher; H updates its reusable cancellable continuation. */
abstract class h_2<T>(@JvmField val continuation: Continuation<T>) : Continuation<T> {
    @Volatile
    @JvmField
    var reusable: Any? = null

    override val context: CoroutineContext get() = continuation.context

    companion object {
        @JvmField
        val H: AtomicReferenceFieldUpdater<h_2<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(h_2::class.java, Any::class.java, "reusable")
    }
}

/** Symbols: b marks a reusable continuation as claimed. */
object i_2 {
    @JvmField
    val b = Any()
}
