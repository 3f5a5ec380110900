/*
 * Supplies an okio BufferedSource that is either handed in at construction or opened lazily from
 * the File that fileProvider returns. The source is cached until close, and both methods share the
 * instance lock, so concurrent first calls open only one source.
 */
package app.imagesource

import okio.BufferedSource as g_2
import okio.Path.Companion.toOkioPath
import bo.l_2
import java.io.File

internal class LazyFileImageSource(
    cachedSource: g_2?,
    private val fileProvider: () -> File,
    override val metadata: ImageSource.Metadata?
) : ImageSource() {

    private var closed = false

    private var cachedSource: g_2? = cachedSource

    @Synchronized
    override fun getSource(): g_2 {
        // After close, this check throws IllegalStateException with the message closed.
        check(!closed) { "closed" }
        // If a source is passed to the constructor, the method returns here and fileProvider is
        // never called.
        this.cachedSource?.let { return it }

        val fileSystem = l_2.a_5
        // The backing file is obtained from fileProvider.
        val file = fileProvider().toOkioPath()
        return androidx.activity.r_2.m(fileSystem.l(file)).also {
            cachedSource = it
        }
    }

    @Synchronized
    override fun close() {
        closed = true
        cachedSource?.let { r3.f_2.a(it) }
    }
}
