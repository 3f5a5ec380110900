/*
 * Yields ints from start to end by step, and stops only once a value equal to end has been
 * returned; for example, start 1, end 7, step 3 gives 1, 4, 7.
 */
package app.util.range

import java.util.NoSuchElementException

import app.iterator.IntIteratorBase

internal class IntProgressionCursor(start: Int, private val end: Int, private val step: Int) : IntIteratorBase() {

    private var hasRemaining = if (step > 0) start <= end else start >= end
    /**
     * When nothing is left, the cursor is parked at end so the first nextInt throws.
     */
    private var nextValue = if (hasRemaining) start else end

    override fun hasNext(): Boolean = hasRemaining

    override fun nextInt(): Int {
        val value = nextValue
        if (value == end) {
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        }
        else {
            nextValue += step
        }
        return value
    }
}
