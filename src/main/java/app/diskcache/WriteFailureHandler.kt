/*
 * Serves as the sink failure callback: every IOException it receives only sets the journal's
 * hasFailed flag.
 */
package app.diskcache

import coil.disk.`DiskLruCache$ParseException` as ParseException
import java.io.IOException

/**
 * Notifies the [Journal] when a write fails.
 */
internal class WriteFailureHandler(val cache: Journal) : (IOException) -> Unit {

    override fun invoke(throwable: IOException) {
        try {
            cache.hasFailed = true
        } catch (_: ParseException) {}
    }
}
