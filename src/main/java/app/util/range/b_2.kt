package app.util.range

/**
 * An arithmetic progression of Int values: A is the first value, B the last value actually reached
 * from A by steps of C (not above the end given), C the step.
 */
internal open class b_2(start: Int, endInclusive: Int, step: Int) : Iterable<Int> {
    @JvmField val A: Int = start

    // The standard library's progression finds the last value reached (and rejects a zero step).
    @JvmField val B: Int = IntProgression.fromClosedRange(start, endInclusive, step).last

    @JvmField val C: Int = step

    override fun iterator(): Iterator<Int> = IntProgressionCursor(A, B, C)

    open fun isEmpty(): Boolean = if (C > 0) A > B else A < B

    override fun equals(other: Any?): Boolean =
        other is b_2 && (isEmpty() && other.isEmpty() || A == other.A && B == other.B && C == other.C)

    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * (31 * A + B) + C

    override fun toString(): String = if (C > 0) "$A..$B step $C" else "$A downTo $B step ${-C}"
}
