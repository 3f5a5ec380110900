// Stand-in for Glide's renamed Encoder and Options (com.google.bumptech.glide.load.Encoder,
// Options): g_2 is the real Options; d_2 is an Encoder whose short-named c() does the encoding,
// so the real library can call it through encode().
package i4

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import java.io.File

typealias g_2 = Options

interface d_2 : Encoder<Any> {
    /** Writes the data to the file; true on success. */
    fun c(data: Any, file: File, options: g_2): Boolean

    override fun encode(data: Any, file: File, options: Options): Boolean = c(data, file, options)
}
