package app.mission2

import kotlinx.serialization.Serializable

/** The gender of the profile. */
@Serializable
enum class Gender {
    MALE,
    FEMALE,
    NO_ANSWER,
}
