/*
 * Keeps a lazily created singleton whose constructor binds a Handler to the current thread's
 * Looper and posts flushTask to run after 100 ms.
 */
package app.batch

import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.o_2
import jp.ne.d2c.allox.infrastructure.platform.allox.`WorkTimeHandler$ArrayOutOfBoundsException`

class BatchScheduler {

    companion object {
        @JvmField
        var instance: BatchScheduler? = null
        @JvmField
        val pending: ArrayList<Any> = ArrayList()

        fun get(): BatchScheduler? {
            return try {
                instance ?: BatchScheduler().also { instance = it }
            } catch (e: `WorkTimeHandler$ArrayOutOfBoundsException`) {
                null
            }
        }
    }

    val handler: Handler
    val flushTask = o_2(8, this)

    init {
        // Throws NullPointerException on a thread without a Looper, and get() does not catch that.
        val looper = Looper.myLooper()!!
        handler = Handler(looper)

        handler.postDelayed(flushTask, 100L)
    }
}
