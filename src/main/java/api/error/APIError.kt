/*
 * Models an API error body, a result string with optional details, and decodes one from an OkHttp
 * response.
 */
package api.error

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.Response

@Serializable
class APIError(
    val result: String,
    val error: ErrorInfo? = null
) {

    /**
     * Builds a failed result, with result fixed to "NG", around the given details.
     */
    constructor(error: ErrorInfo?) : this(
        result = "NG",
        error = error
    )

    companion object {
        // decode json string
        private val json = Json { ignoreUnknownKeys = true }
        fun parseResponse(response: Response): APIError? {
            return try {
                // A null body fails the !! check and, like a parse error, yields null.
                json.decodeFromString<APIError>(response.body!!.string())
            } catch (e: Exception) {
                null
            }
        }
    }
}
