/*
 * Serves an okio BufferedSource read from a Path on the given file system, opening it on the first
 * request and reusing it until close. close also hands an optional extra Closeable to r3.f_2.a,
 * and metadata stays null.
 */
package app.imagesource

import okio.Path as a0_2
import okio.BufferedSource as d0_2
import okio.BufferedSource as g_2
import bo.l_2
import java.io.Closeable

internal class BufferedImageSource(
    private val file: a0_2,
    private val fileSystem: l_2,
    private val path: String,
    private val closeable: Closeable?
) : ImageSource() {

    override val metadata: ImageSource.Metadata? = null

    private var closed = false

    private var bufferedSource: d0_2? = null

    @Synchronized
    override fun getSource(): g_2 {
        // Once close has run, this check throws IllegalStateException with the message closed.
        check(!closed) { "closed" }
        bufferedSource?.let { return it }

        // The opened source is stored, so later calls return this same instance instead of opening
        // the file again.
        return androidx.activity.r_2.m(fileSystem.l(file)).also {
            bufferedSource = it
        }
    }

    @Synchronized
    override fun close() {
        closed = true
        // The cached source is processed before closeable, and the field is not cleared, so the
        // closed flag alone blocks further use.
        bufferedSource?.let { r3.f_2.a(it) }
        closeable?.let { r3.f_2.a(it) }
    }
}
