// Stand-in for the ad SDK's worker-thread handler (WorkTimeHandler; the code also names it
// app.batch.ThreadHandler), whose code is not in the project: one handler on a thread of its own.
package jp.ne.d2c.allox.infrastructure.platform.allox

import android.os.Handler
import android.os.HandlerThread

class WorkTimeHandler private constructor() {
    val handler: Handler = Handler(HandlerThread("WorkTimeHandler").apply { start() }.looper)

    companion object {
        private val shared by lazy { WorkTimeHandler() }

        @JvmStatic
        fun getInstance(): WorkTimeHandler = shared
    }

    class ArrayOutOfBoundsException : RuntimeException()
}
