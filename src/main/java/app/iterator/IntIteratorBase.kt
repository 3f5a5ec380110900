package app.iterator

/**
 * next is final, so every path returns the value from nextInt.
 */
abstract class IntIteratorBase : Iterator<Int> {
    /**
     * Returns the next element in the iteration without boxing.
     */
    public abstract fun nextInt(): Int

    /**
     * Returns the next element in the iteration as a [Int].
     */
    public final override fun next(): Int = nextInt()
}
