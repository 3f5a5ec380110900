package app.mapping

import android.content.res.Resources
import android.net.Uri
import coil.map.`ResourceIntMapper$ArrayOutOfBoundsException`
import coil.map.Mapper
import coil.request.Options

class ResourceIdToUriMapper : Mapper<Int, Uri> {

    override fun map(data: Int, options: Options): Uri? {
        return try {
            resourceIdToUri(data, options)
        } catch (e: `ResourceIntMapper$ArrayOutOfBoundsException`) {
            null
        }
    }

    private fun resourceIdToUri(data: Int, options: Options): Uri? {
        val context = options.context
        return try {
            val valid = try {
                // getResourceEntryName throws Resources.NotFoundException for an id it does not
                // know, which is caught here and treated as not valid.
                context.resources.getResourceEntryName(data) != null
            } catch (e: Resources.NotFoundException) {
                false
            }
            if (valid) {
                Uri.parse("android.resource://" + context.packageName + "/" + data)
            } else {
                null
            }
        } catch (e: `ResourceIntMapper$ArrayOutOfBoundsException`) {
            null
        }
    }
}
