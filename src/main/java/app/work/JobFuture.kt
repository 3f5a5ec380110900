/*
 * Presents a job as a ListenableFuture by sending every future call to a SettableFuture. The
 * constructor registers a FutureCompletionHandler on the job, so the job's completion,
 * cancellation or failure is copied onto that settable future. The get methods, cancel, listeners
 * and status checks then read or change only that future, never the job.
 */
package app.work

import androidx.work.`JobListenableFuture$IOException`
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import zm.h1_2
import zm.j1_2

class JobFuture<R>(job: j1_2) : ListenableFuture<R> {
    @JvmField
    val job: h1_2 = job

    @JvmField
    val underlying: SettableFuture<R> = SettableFuture.create()

    /**
     * Registration happens in the constructor, so the handler is attached before any caller can
     * use this future.
     */
    init {
        job.invokeOnCompletion(FutureCompletionHandler(this@JobFuture))
    }

    @Throws(InterruptedException::class)
    override fun get(): R? = try {
        underlying.get()
    } catch (e: `JobListenableFuture$IOException`) {
        null
    }

    @Throws(InterruptedException::class, TimeoutException::class)
    override fun get(time: Long, unit: TimeUnit): R? = try {
        underlying.get(time, unit)
    } catch (e: `JobListenableFuture$IOException`) {
        null
    }

    override fun addListener(listener: Runnable?, executor: Executor?) {
        try {
            underlying.addListener(listener, executor)
        } catch (e: `JobListenableFuture$IOException`) {
        }
    }

    /**
     * Only the settable future is cancelled; this method makes no call on job.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = try {
        underlying.cancel(mayInterruptIfRunning)
    } catch (e: `JobListenableFuture$IOException`) {
        false
    }

    override fun isCancelled(): Boolean = try {
        underlying.isCancelled
    } catch (e: `JobListenableFuture$IOException`) {
        false
    }

    override fun isDone(): Boolean = try {
        underlying.isDone
    } catch (e: `JobListenableFuture$IOException`) {
        false
    }
}
