package idling

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the work of one screen that is still running; the screen is idle while the count is 0.
 */
class IdlingCounter(val name: String) {
    private val count = AtomicInteger(0)

    /** One more piece of work started. */
    fun increment() {
        count.incrementAndGet()
    }

    /** One piece of work ended. */
    fun decrement() {
        count.decrementAndGet()
    }

    /** Drops the count back to 0 (no work running). */
    fun reset() {
        count.set(0)
    }
}
