/*
 * Extends a read-only Map with a snapshot call that returns an untyped Any.
 */
package app.iterator

interface KeyedMap<K, V> : Map<K, V> {
    fun snapshot(): Any
}
