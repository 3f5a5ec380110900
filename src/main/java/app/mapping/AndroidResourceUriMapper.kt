package app.mapping

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import coil.map.`ResourceUriMapper$ArrayOutOfBoundsException`
import coil.map.Mapper
import coil.request.Options

/**
 * A [Mapper] that converts a [ContentResolver.SCHEME_ANDROID_RESOURCE] [Uri] naming a resource
 * by type and name to one naming it by its id.
 */
class AndroidResourceUriMapper : Mapper<Uri, Uri> {

    override fun map(data: Uri, options: Options): Uri? {
        return try {
            toAndroidUri(data, options)
        } catch (e: `ResourceUriMapper$ArrayOutOfBoundsException`) {
            null
        }
    }

    /**
     * Converts 'android.resource://[package]/[type]/[name]' to
     * 'android.resource://[package]/[resId]'.
     */
    @SuppressLint("DiscouragedApi")
    private fun toAndroidUri(data: Uri, options: Options): Uri? {
        val valid = try {
            data.scheme == SCHEME &&
                    (!data.authority.isNullOrBlank() && data.pathSegments.size == 2)
        } catch (e: `ResourceUriMapper$ArrayOutOfBoundsException`) {
            false
        }
        if (!valid) {
            // 1. The uri's scheme must be 'android.resource'.
            // 2. The uri's authority is the package name hosting the resources.
            // 3. The path contains the resource type and name.
            return null
        }

        val authority = data.authority.orEmpty()
        // This throws if the authority names no installed package, and that exception is not
        // caught here.
        val recourses = options.context.packageManager.getResourcesForApplication(authority)
        val path = data.pathSegments
        // getIdentifier returns 0 when no resource has this type and name.
        val resId = recourses.getIdentifier(path[1], path[0], authority)

        return if (resId != 0) {
            Uri.parse("$SCHEME://$authority/$resId")
        } else {
            // error() throws IllegalStateException, so an unknown name reaches the caller instead
            // of returning null.
            error("Invalid android.resource URI: $data")
        }
    }

    companion object {
        private const val SCHEME = ContentResolver.SCHEME_ANDROID_RESOURCE
    }
}
