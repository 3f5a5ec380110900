package helpers

import android.os.SystemClock
import android.util.Log

/**
 * Timings the app measures. Each trace logs how long it ran when it is stopped.
 */
object PerformanceTraces {

    /** Time from a web page starting to load until it has finished. */
    val pageLoadTracker = Trace("webview_page_load")

    class Trace(val name: String) {
        private var startedAt = 0L

        fun start() {
            startedAt = SystemClock.elapsedRealtime()
        }

        fun stop() {
            Log.d("PerformanceTraces", "$name: ${SystemClock.elapsedRealtime() - startedAt} ms")
        }
    }
}
