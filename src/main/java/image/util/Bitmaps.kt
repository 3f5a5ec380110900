package image.util

import android.graphics.Bitmap

/**
 * Bitmap helpers of the image cache.
 */
object Bitmaps {

    /**
     * The bytes the bitmap's pixels take in memory, which is what the cache budgets count.
     */
    fun allocationByteCount(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
