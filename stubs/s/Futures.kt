// Stand-in for renamed internals of androidx.concurrent.futures (CallbackToFutureAdapter's
// Completer and SafeFuture): the completer holds its future b and tag a; the future hands its
// result to a real ResolvableFuture (B).
package s

import androidx.concurrent.futures.ResolvableFuture

class b_2<T> {
    @JvmField
    var b: d_2<T>? = null

    @JvmField
    var a: Any? = null
}

class d_2<T>(@JvmField val completer: b_2<T>) {
    @JvmField
    val B = Delegate<T>()

    /** The future that is completed: s fails it, t sets it, u cancels it. */
    class Delegate<T> {
        @JvmField
        val future: ResolvableFuture<T> = ResolvableFuture.create()

        fun s(error: Throwable): Boolean = future.setException(error)
        fun t(value: T): Boolean = future.set(value)
        fun u(): Boolean = future.cancel(false)
    }
}
