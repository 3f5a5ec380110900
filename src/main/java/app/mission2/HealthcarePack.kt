package app.mission2

import kotlinx.serialization.Serializable

/** The user's healthcare plan membership. */
@Serializable
enum class HealthcarePack {
    NON_MEMBER,
    FREE,
    PAID,
}
