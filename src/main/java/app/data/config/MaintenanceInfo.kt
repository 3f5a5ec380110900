/*
 * Deserialized maintenance status: a missing maintenance_flag reads as false, a missing
 * content_url as null.
 */
package app.data.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaintenanceInfo(
    @SerialName("maintenance_flag")
    val maintenanceFlag: Boolean = false,
    @SerialName("content_url")
    val contentUrl: String? = null,
)
