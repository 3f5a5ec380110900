// Stand-in for a renamed completion handler of androidx.privacysandbox's coroutine adapter
// (Deferred.asListenableFuture): when the deferred finishes it completes the future of the
// completer with the deferred's outcome.
package p1

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

class a_2(private val completer: s.b_2<Any?>, private val deferred: Deferred<*>) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        val future = completer.b?.B ?: return
        when (cause) {
            null -> future.t(deferred.getCompleted())
            is CancellationException -> future.u()
            else -> future.s(cause)
        }
    }
}
