/*
 * Holds delete-activity request parameters, serialized with snake_case JSON keys.
 */
package app.models.params

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * dataUnit and measuredAt must be passed, possibly as null; the last three fields default to null.
 */
@Serializable
data class DeleteActivityParams(
    @SerialName("data_unit")
    val dataUnit: String?,
    @SerialName("measured_at")
    val measuredAt: String?,
    @SerialName("data_types")
    val dataTypes: String,
    @SerialName("device_type")
    val deviceType: String? = null,
    @SerialName("device_id")
    val deviceId: String? = null,
    @SerialName("record_id")
    val recordId: String? = null,
)
