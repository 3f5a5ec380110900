/*
 * Builds cache keys for files from their path, optionally with the last-modified time.
 */
package image.keyer

import coil.key.`FileKeyer$IOException` as IOException
import coil.key.Keyer
import java.io.File
import coil.request.Options as k_2

/** A [Keyer] for [File] types. */
class FileCacheKeyer(private val includeLastModified: Boolean) : Keyer<File> {

    override fun key(data: File, options: k_2): String? {
        return try {
            // With the flag on, the key changes when the file is modified, e.g.
            // "/a/b.png:1700000000000".
            if (includeLastModified) "${data.path}:${data.lastModified()}" else data.path
        } catch (e: IOException) {
            null
        }
    }
}
