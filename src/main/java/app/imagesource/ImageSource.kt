/*
 * Abstract Closeable image source that hands out an okio BufferedSource and optional metadata.
 */
package app.imagesource

import okio.BufferedSource as g_2
import java.io.Closeable

abstract class ImageSource : Closeable {

    abstract fun getSource(): g_2

    abstract val metadata: Metadata?

    abstract class Metadata
}
