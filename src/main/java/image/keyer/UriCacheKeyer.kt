/*
 * Builds cache keys for URIs from their string form, so light and dark renderings of a resource
 * are keyed apart. key and buildUriKey both give null on a ParseException.
 */
package image.keyer

import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.key.`UriKeyer$ParseException` as ParseException
import coil.util.`_Utils$ArrayOutOfBoundsException` as ArrayOutOfBoundsException
import coil.request.Options as k_2

/** A [Keyer] for [Uri] types. */
class UriCacheKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: k_2): String? {
        return try {
            buildUriKey(data, options)
        } catch (e: ParseException) {
            null
        }
    }

    companion object {
        // Resource URIs also carry the current night mode in their key.
        @JvmStatic
        fun buildUriKey(uri: Uri, options: k_2): String? {
            return try {
                if (uri.scheme == "android.resource") {
                    val configuration = options.context.resources.configuration
                    val nightMode = try {
                        // The mask keeps only the night bits. UI_MODE_NIGHT_YES is 0x20, so a
                        // dark-mode key ends in "-32", and 0 is used if reading fails.
                        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    } catch (e: ArrayOutOfBoundsException) {
                        0
                    }
                    "$uri-$nightMode"
                } else uri.toString()
            } catch (e: ParseException) {
                null
            }
        }
    }
}
