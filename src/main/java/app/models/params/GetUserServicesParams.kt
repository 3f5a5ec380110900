/*
 * Serializes the required AplType value under apl_type, so AplType itself must also be
 * serializable.
 */
package app.models.params

import app.mission2.AplType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetUserServicesParams(
    @SerialName("apl_type")
    val aplType: AplType,
)
