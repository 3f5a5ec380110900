/*
 * Turns an HttpUrl into its string form with toString, giving null instead only when the listed
 * exception is caught.
 */
package app.mapping

import coil.map.`HttpUrlMapper$ParseException`
import coil.map.Mapper
import coil.request.Options
import okhttp3.HttpUrl

/**
 * A [Mapper] that converts [HttpUrl] to [String].
 */
class HttpUrlToStringMapper : Mapper<HttpUrl, String> {
    override fun map(data: HttpUrl, options: Options): String? {
        return try {
            data.toString()
        } catch (e: `HttpUrlMapper$ParseException`) {
            null
        }
    }
}
