package app.util

import app.iterator.LookaheadIterator

/**
 * Iterates the values of an array-backed map: the non-null slots of its data array, in slot order.
 * LookaheadIterator advances index (-1 before the first slot) and reads map.data.
 */
class ArrayMapValueIterator<T>(@JvmField val map: Slots) : LookaheadIterator<T>() {
    @JvmField
    var index: Int = -1

    /** The map's storage: one slot per key index, null where there is no value. */
    class Slots(@JvmField var data: Array<Any?>)
}
