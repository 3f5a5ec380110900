package image.memory

import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import coil.memory.MemoryCache
import java.lang.ref.WeakReference

/**
 * Backend that holds bitmaps only through weak references, so a lookup succeeds only while
 * something else keeps the bitmap alive. Each key maps to entries ordered from largest to smallest
 * byteCount, and get returns the first live one. get and put share one counter that triggers a
 * sweep of collected entries.
 */
class WeakMemoryCache: CacheBackend {

    // 自上次清理以来的操作次数.
    var putCount = 0

    val bitmapsByKey = LinkedHashMap<MemoryCache.Key, ArrayList<WeakEntry>>()

    @Synchronized
    override fun trimMemory(level: Int) {
        // 内存紧张的时候，清除已被GC回收的条目.
        if (level >= TRIM_MEMORY_RUNNING_LOW && level != TRIM_MEMORY_UI_HIDDEN) {
            removeCollected()
        }
    }

    @Synchronized
    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        val bitmaps = bitmapsByKey[key] ?: return null
        var value: MemoryCache.Value? = null
        for (bitmap in bitmaps) {
            val request = bitmap.bitmapRef.get()
            if (request != null) {
                value = MemoryCache.Value(request, bitmap.extras)
                break
            }
        }
        // 每执行 10 次操作后，清除弱引态中被GC的Bitmap.
        if (putCount++ >= 10) {
            removeCollected()
        }
        return value
    }

    @Synchronized
    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, byteCount: Int) {
        val bitmaps = bitmapsByKey.getOrPut(key) { arrayListOf() }
        val insert = WeakEntry(System.identityHashCode(bitmap), WeakReference(bitmap), extras, byteCount)
        // The range includes size so that an empty list, or a bitmap smaller than every entry, is
        // appended. For example, sizes [400, 100] plus 200 skips 400 and inserts at index 1,
        // giving [400, 200, 100].
        for (index in 0..bitmaps.size) {
            if (index == bitmaps.size) {
                // 将新的画面追加到集合末尾
                bitmaps.add(insert)
                break
            }
            val entry = bitmaps[index]
            if (byteCount < entry.byteCount)
                continue
            // The identity hash is a cheap check before the referents are compared. An equal
            // byteCount with a different bitmap places the new entry ahead of the old one.
            if (entry.identityHash == insert.identityHash && entry.bitmapRef.get() === insert.bitmapRef.get()) {
                // 替换一个已经占用相同的 [Bitmap] 记录.
                bitmaps[index] = insert
            } else {
                // 按 [byteCount] 从大到小的顺序插入.
                bitmaps.add(index, insert)
            }
            break
        }
        // 每执行 10 次操作后，清除弱引态中被GC的Bitmap.
        if (putCount++ >= 10) {
            removeCollected()
        }
    }

    /** 清除所有被已被回收的 [Bitmap] 条目. */
    fun removeCollected() {
        putCount = 0

        val iterator = bitmapsByKey.values.iterator()
        while (iterator.hasNext()) {
            val bitmaps = iterator.next()
            if (bitmaps.size <= 1) {
                // 如果只有一个图片在内存里面.
                val bitmap = bitmaps.firstOrNull()?.bitmapRef?.get()
                if (bitmap == null) {
                    iterator.remove()
                }
            } else {
                // 如果有多个图片在内存里面，清除其中已被回收的 [Bitmap].
                val size = bitmaps.size
                var removed = 0
                for (index in 0 until size) {
                    // current shifts left by the count removed so far. For example, [dead, live,
                    // dead] removes index 0, checks the live entry at 0, then removes the last
                    // entry at 1.
                    val current = index - removed
                    if (bitmaps[current].bitmapRef.get() == null) {
                        bitmaps.removeAt(current)
                        removed++
                    }
                }

                // 删除该 [MemoryCache.Key] 的关联.
                if (bitmaps.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }

    class WeakEntry(
        val identityHash: Int,
        val bitmapRef: WeakReference<Bitmap>,
        val extras: Map<String, Any>,
        val byteCount: Int,
    )
}
