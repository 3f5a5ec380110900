package util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Counts the screen work that is still running behind the loading indicator.
 */
object LoadingTracker {
    val indicator = Indicator()

    class Indicator {
        private val runningState = MutableStateFlow(0)

        /** How many pieces of work are running; the indicator shows while it is above 0. */
        val running: StateFlow<Int> = runningState

        /** One more piece of work started. */
        fun increment() {
            runningState.update { it + 1 }
        }

        /** One piece of work ended; the count never goes below 0. */
        fun decrement() {
            runningState.update { if (it > 0) it - 1 else 0 }
        }

        /** All work ended: the indicator hides. */
        fun hide() {
            runningState.value = 0
        }
    }
}
