package image.memory

import android.graphics.Bitmap
import coil.memory.MemoryCache

/**
 * 记忆图片管理器
 */
interface StrongCache {
    /**
     * 将 [bitmap] 添加至该内存图片缓存，键值为 [key].
     */
    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)

    /**
     * 返回由该 [key] 指定的内存缓存图片，不存在则返回null.
     * 返回当中包含有 [Bitmap] 值.
     */
    fun get(key: MemoryCache.Key): MemoryCache.Value?

    fun trimMemory(level: Int)

}
