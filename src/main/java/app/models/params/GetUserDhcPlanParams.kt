/*
 * Wraps one required business service id, serialized under the key business_service_id.
 */
package app.models.params

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetUserDhcPlanParams(
    @SerialName("business_service_id")
    val businessServiceId: String,
)
