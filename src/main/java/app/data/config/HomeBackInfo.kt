/*
 * Deserializes JSON that lists home background images, each with start_day and end_day strings and
 * an image_url.
 */
package app.data.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeBackInfo(
    @SerialName("home_back_info")
    val items: List<Item>,
) {
    @Serializable
    data class Item(
        @SerialName("start_day")
        val startDay: String,
        @SerialName("end_day")
        val endDay: String,
        @SerialName("image_url")
        val imageUrl: String,
    )
}
