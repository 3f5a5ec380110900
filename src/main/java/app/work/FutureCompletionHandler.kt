/*
 * Passes a finished job's outcome to its JobFuture's settable future. Normal completion requires
 * that future to be done already, cancellation cancels it, and a failure sets the throwable's
 * cause or, if there is no cause, the throwable itself.
 */
package app.work

import androidx.work.`JobListenableFuture$IOException`
import java.util.concurrent.CancellationException

// Mirrors the job's completion onto the underlying future.
class FutureCompletionHandler(@JvmField val future: JobFuture<*>) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        try {
            val underlying = future.underlying
            if (t == null) {
                // No value is set on success, so require throws IllegalArgumentException if
                // underlying is not yet done.
                require(underlying.isDone)
            } else if (t is CancellationException) {
                underlying.cancel(true)
            } else {
                // A wrapper holding an IOException as its cause sets that IOException, not the
                // wrapper.
                underlying.setException(t.cause ?: t)
            }
        } catch (e: `JobListenableFuture$IOException`) {
        }
    }
}
