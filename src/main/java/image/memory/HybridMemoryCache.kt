/*
 * Two-tier bitmap memory cache. A bitmap that fits within the byte budget goes into a size-bounded
 * LRU, and a larger one goes straight to the backend. Anything the LRU evicts, replaces or removes
 * is handed to the backend through StrongMemoryCache.entryRemoved. Lookups read the strong tier
 * only.
 */
package image.memory

import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import coil.memory.MemoryCache
import image.util.Bitmaps

class HybridMemoryCache(
    maxSize: Int,
    val backend: CacheBackend,
) : StrongCache {

    /**
     * Passing this works because backend is a constructor property and is set before the LRU can
     * call back into it.
     */
    val strongCache = StrongMemoryCache(maxSize,this)

    override fun trimMemory(level: Int) {
        // 进入后台及更严重时清空全部强引用缓存，内存偏低时裁剪到当前大小的一半.
        if (level >= TRIM_MEMORY_BACKGROUND) {
            // Trimming to -1 evicts every entry, and each evicted entry flows into the backend.
            strongCache.trimToSize(-1)
        } else if (level in TRIM_MEMORY_RUNNING_LOW until TRIM_MEMORY_UI_HIDDEN) {
            strongCache.trimToSize(strongCache.size() / 2)
        }
    }

    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        return strongCache[key]?.let { value ->
            MemoryCache.Value(value.bitmap, value.extras)
        }
    }

    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val byteCount = Bitmaps.allocationByteCount(bitmap)
        if (byteCount <= strongCache.maxSize()) {
            strongCache.put(key, Value(bitmap, extras, byteCount))
        } else {
            // Removing the key pushes any older strong entry into the backend before the oversized
            // bitmap is stored there.
            strongCache.remove(key)
            backend.put(key, bitmap, extras, byteCount)
        }
    }

    class Value(
        // 存放内存图片.
        val bitmap: Bitmap,

        // 图片的附加信息.
        val extras: Map<String, Any>,

        // 这里是Bitmap的 [byteCount],表示当前 Bitmap 占用的内存的字节数.
        val byteCount: Int,
    )
}
