/*
 * Maps a Uri to a java.io.File when it is a file-scheme or scheme-less URI with a path, skipping
 * file URIs whose first segment is android_asset. map delegates to toFile, which first checks the
 * two Uri extension properties and only then builds the File; every failure path returns null.
 */
package app.mapping

import android.content.ContentResolver
import android.net.Uri
import coil.map.`FileUriMapper$ParseException`
import coil.util.`_Utils$ArrayOutOfBoundsException`
import coil.map.Mapper
import coil.request.Options
import java.io.File

class UriToFileMapper : Mapper<Uri, File> {

    override fun map(data: Uri, options: Options): File? {
        return try {
            toFile(data)
        } catch (e: `FileUriMapper$ParseException`) {
            null
        }
    }

    private fun toFile(data: Uri): File? {
        val applicable = try {
            !data.isAndroidAssetUri && data.isOtherUri
        } catch (e: `FileUriMapper$ParseException`) {
            false
        }
        if (!applicable) {
            return null
        }
        return try {
            if (data.scheme == ContentResolver.SCHEME_FILE) {
                data.path?.let(::File)
            } else {
                File(data.toString())
            }
        } catch (e: `FileUriMapper$ParseException`) {
            null
        }
    }


    /** We only support [ContentResolver.SCHEME_FILE] URIs whose first path segment isn't 'android_asset'. */
    private val Uri.isAndroidAssetUri: Boolean
        get() {
            return try {
                scheme == ContentResolver.SCHEME_FILE &&
                        pathSegments.firstOrNull() == "android_asset"
            } catch (e: `_Utils$ArrayOutOfBoundsException`) {
                false
            }
        }

    /** A URI without a scheme or with [ContentResolver.SCHEME_FILE], with a path. */
    private val Uri.isOtherUri: Boolean
        get() {
            // The path must contain a slash and have at least one segment, so a bare scheme-less
            // name such as a.png is rejected.
            return try {
                (scheme == null || scheme == ContentResolver.SCHEME_FILE) &&
                        (path.orEmpty().contains('/')) &&
                        (pathSegments.firstOrNull() != null)
            } catch (e: `_Utils$ArrayOutOfBoundsException`) {
                false
            }
        }
}
