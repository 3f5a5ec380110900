/*
 * Provides a hasNext/next iterator that computes each value once, ahead of need, and caches it in
 * nextValue along with a State flag. tryComputeNext casts this object to ArrayMapValueIterator and
 * walks its map's data array, skipping null slots.
 */
package app.iterator

import app.util.ArrayMapValueIterator

abstract class LookaheadIterator<T> : Iterator<T> {
    var nextValue: T? = null
    var state = State.NotReady

    // Advances to the next non-null slot of the backing array and prepares its value
    @Suppress("UNCHECKED_CAST")
    fun tryComputeNext(): Boolean {
        // Failed is only provisional, because the cast iterator is this same object and its later
        // Ready or Done write replaces Failed before the return check.
        state = State.Failed
        val iterator = this as ArrayMapValueIterator<T>
        var index: Int
        var data: Array<*>
        do {
            index = iterator.index + 1
            iterator.index = index
            data = iterator.map.data
        } while (index < data.size && data[index] == null)
        if (index >= data.size) {
            iterator.state = State.Done
        } else {
            iterator.nextValue = data[index] as T
            iterator.state = State.Ready
        }
        return state == State.Ready
    }

    override fun hasNext(): Boolean {
        require(state != State.Failed)
        return when (state) {
            State.Done -> false
            State.Ready -> true
            else -> tryComputeNext()
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()

        // Resetting to NotReady makes the next hasNext call scan forward again.
        state = State.NotReady
        @Suppress("UNCHECKED_CAST")
        return nextValue as T
    }
}
