/*
 * Exposes r3.f_2.d(context) as a () -> File? function, the same call CacheDirectoryProvider makes.
 */
package app.imagesource

import android.content.Context
import java.io.File

class FallbackCacheDirectoryProvider(private val context: Context) : () -> File? {

    override fun invoke(): File? = r3.f_2.d(context)
}
