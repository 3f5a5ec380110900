/*
 * Holds a serializable response with an optional user reminder setting and optional upsell link
 * and image URLs, read from snake_case JSON keys.
 */
package app.mylog2

import app.mission2.UserConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Reminder(
        val result: String,
        val reminder: UserConfig.Reminder? = null,
        @SerialName("upsell_url")
        val upsellUrl: String? = null,
        @SerialName("upsell_image_url")
        val upsellImageUrl: String? = null
) {
    companion object
}
