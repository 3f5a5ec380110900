package app.util.range

/**
 * An arithmetic progression of Int values: A is the first value, B the last value actually reached
 * from A by steps of C (not above the end given), C the step.
 */
internal open class b_2(start: Int, endInclusive: Int, step: Int) : Iterable<Int> {
    init {
        require(step != 0) { "Step must be non-zero." }
    }

    @JvmField val A: Int = start

    @JvmField val B: Int = lastElement(start, endInclusive, step)

    @JvmField val C: Int = step

    override fun iterator(): Iterator<Int> = IntProgressionCursor(A, B, C)

    open fun isEmpty(): Boolean = if (C > 0) A > B else A < B

    override fun equals(other: Any?): Boolean =
        other is b_2 && (isEmpty() && other.isEmpty() || A == other.A && B == other.B && C == other.C)

    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * (31 * A + B) + C

    override fun toString(): String = if (C > 0) "$A..$B step $C" else "$A downTo $B step ${-C}"

    private companion object {
        fun mod(a: Int, b: Int): Int = (a % b).let { if (it >= 0) it else it + b }

        fun lastElement(start: Int, end: Int, step: Int): Int = when {
            step > 0 -> if (start >= end) end else end - mod(mod(end, step) - mod(start, step), step)
            else -> if (start <= end) end else end + mod(mod(start, -step) - mod(end, -step), -step)
        }
    }
}
