/*
 * Parses a string into a Uri with Uri.parse, returning null in place of the Uri only when the
 * listed exception is caught.
 */
package app.mapping

import android.net.Uri
import coil.map.`StringMapper$ArrayOutOfBoundsException`
import coil.map.Mapper
import coil.request.Options

/**
 * A [Mapper] that converts [String] to [Uri].
 */
class StringToUriMapper : Mapper<String, Uri> {
    override fun map(data: String, options: Options): Uri? {
        return try {
            Uri.parse(data)
        } catch (e: `StringMapper$ArrayOutOfBoundsException`) {
            null
        }
    }
}
