/*
 * Secondary bitmap store: put takes a precomputed byte size, get looks up by key, trimMemory
 * reacts to levels.
 */
package image.memory

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface CacheBackend {

    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, byteCount: Int)

    fun get(key: MemoryCache.Key): MemoryCache.Value?

    fun trimMemory(level: Int)
}
