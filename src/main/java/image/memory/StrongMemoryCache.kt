/*
 * LRU tier measured in bytes: sizeOf returns each value's byteCount, so maxSize is a byte budget.
 * Every removal, whether eviction, replacement or explicit remove, forwards the old bitmap to the
 * owner's backend.
 */
package image.memory

import androidx.collection.LruCache
import coil.memory.MemoryCache

class StrongMemoryCache(maxSize: Int, val owner: HybridMemoryCache)
    : LruCache<MemoryCache.Key, HybridMemoryCache.Value>(maxSize) {
    override fun sizeOf(key: MemoryCache.Key, value: HybridMemoryCache.Value): Int = value.byteCount

    override fun entryRemoved(
        evicted: Boolean,
        key: MemoryCache.Key,
        oldValue: HybridMemoryCache.Value,
        newValue: HybridMemoryCache.Value?
    ) {
        owner.backend.put(key, oldValue.bitmap, oldValue.extras,oldValue.byteCount)
    }
}
