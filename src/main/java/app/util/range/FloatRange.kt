/*
 * Closed float interval with a membership test and value equality, under which all empty intervals
 * compare equal.
 */
package app.util.range

internal class FloatRange(val start: Float, val endInclusive: Float) {

    fun contains(value: Float): Boolean = value >= start && value <= endInclusive

    /**
     * Negated so that a NaN bound, which fails every comparison, also counts as empty.
     */
    fun isEmpty(): Boolean = !(start <= endInclusive)


    override fun equals(other: Any?): Boolean =
        other is FloatRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()


    override fun toString(): String = "$start..$endInclusive"

}
