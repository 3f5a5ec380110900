/*
 * Models a weather area payload decoded with kotlinx.serialization, mapping snake_case keys to
 * camelCase properties. Its three lists all hold AreaCode entries.
 */
package app.mission2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherArea(
    val result: String,

    @SerialName("area_code_list")

    val areaCodeList: List<AreaCode>,

    @SerialName("top_categories")
    val topCategories: List<AreaCode>,

    @SerialName("sub_categories")
    val subCategories: List<AreaCode>
) {
    /**
     * Only areaCode and city must be present when decoding. A missing prefecture, top_category or
     * sub_category key decodes as null.
     */
    @Serializable
    data class AreaCode(
        @SerialName("area_code")
        val areaCode: String,
        val prefecture: String? = null,

        val city: String,
        
        @SerialName("top_category")
        val topCategory: String? = null,

        @SerialName("sub_category")
        val subCategory: String? = null
    )
}
