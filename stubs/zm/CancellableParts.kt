// Stand-in for renamed internals of kotlinx.coroutines (CancellableContinuationImpl, its Active
// state and CompletedContinuation), which are internal to the library and can't be reached from
// here. Only the members util.CommonUtils uses: the state fields and their updaters.
package zm

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A cancellable continuation of the given resume mode around a delegate continuation. */
class k_2<T>(@JvmField val mode: Int, @JvmField val delegate: kotlin.coroutines.Continuation<T>) {
    @Volatile
    @JvmField
    var decisionAndIndex: Int = 536870911

    @Volatile
    @JvmField
    var state: Any? = b_2.A

    /** Detaches the continuation from its parent job (nothing to detach here). */
    fun p() {}

    companion object {
        @JvmField
        val F: AtomicIntegerFieldUpdater<k_2<*>> =
            AtomicIntegerFieldUpdater.newUpdater(k_2::class.java, "decisionAndIndex")

        @JvmField
        val G: AtomicReferenceFieldUpdater<k_2<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(k_2::class.java, Any::class.java, "state")
    }
}

/** The active state of a continuation: A is the one instance. */
class b_2 private constructor() {
    override fun toString() = "Active"

    companion object {
        @JvmField
        val A = b_2()
    }
}

/** A continuation completed with a result; d is its cancel handler, if any. */
class r_2(@JvmField val result: Any?, @JvmField val d: Any?)
