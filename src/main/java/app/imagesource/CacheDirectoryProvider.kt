/*
 * Exposes r3.f_2.d(context) as a () -> File? function, evaluated afresh on every invocation.
 */
package app.imagesource

import android.content.Context
import java.io.File

class CacheDirectoryProvider(private val context: Context) : () -> File? {

    override fun invoke(): File? = r3.f_2.d(context)
}
