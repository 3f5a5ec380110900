package app.util.range

import app.util.range.b_2

/**
 * A range of values of type `Int`.
 */
internal class IntRangeValue(start: Int, endInclusive: Int) : b_2(start, endInclusive, 1) {

    fun contains(value: Int): Boolean = A <= value && value <= B

    override fun isEmpty(): Boolean = A > B

    /**
     * Any two empty ranges are equal, so hashCode gives -1 for every empty one.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRangeValue && (isEmpty() && other.isEmpty() ||
                A == other.A && B == other.B)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * A + B)

    override fun toString(): String = "$A..$B"

    /**
     * EMPTY is built from start 1 and end 0, a start above its end.
     */
    companion object {
        /** An empty range of values of type Int. */
        val EMPTY = IntRangeValue(1, 0)
    }
}
