/*
 * Serializable model that maps snake_case keys onto an optional type label and string list, each
 * null when absent.
 */
package app.data.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SafeList(
    @SerialName(value = "info_type")
    val infoType: String? = null,

    @SerialName(value = "info_list")
    val infoList: List<String>? = null
) {
    companion object
}
