/*
 * Request body carrying one free-membership procedure type, serialized under the JSON key
 * free_membership_procedure_type.
 */
package app.models.params

import app.mission2.FreeMembershipProcedureType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostUserDhcPlanParams(
    @SerialName("free_membership_procedure_type")
    val freeMembershipProcedureType: FreeMembershipProcedureType
)
