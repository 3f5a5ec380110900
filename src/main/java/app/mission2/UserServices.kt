/*
 * Describes a JSON payload for kotlinx.serialization, a list of entries under result_data, with
 * each snake_case key mapped to a Kotlin property.
 */
package app.mission2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if result_data is missing, since that property has no default value.
 */
@Serializable
data class UserServices(
    @SerialName("result_data") val resultData: List<ResultData>
) {
    /**
     * contentsId is the only required key; any other missing key falls back to null, or to false
     * for cooperationFlag.
     */
    @Serializable
    data class ResultData(
        @SerialName("apl_name") val aplName: String? = null,
        @SerialName("contents_id") val contentsId: String,
        @SerialName("apl_url") val aplUrl: String? = null,
        @SerialName("apl_scheme") val aplScheme: String? = null,
        @SerialName("apl_package_name") val aplPackageName: String? = null,
        @SerialName("apl_icon_url") val aplIconUrl: String? = null,
        @SerialName("cooperation_flag") val cooperationFlag: Boolean = false,
        @SerialName("apl_category") val aplCategory: AplCategory? = null,
        @SerialName("display_order") val displayOrder: Int? = null,
        @SerialName("stop_status") val stopStatus: StopStatus? = null,
    )
}
