package app.mission2

import kotlinx.serialization.Serializable

/** The free membership procedures. */
@Serializable
enum class FreeMembershipProcedureType {
    REGISTER,
}
