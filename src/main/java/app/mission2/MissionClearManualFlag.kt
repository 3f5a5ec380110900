package app.mission2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether a mission was cleared by the user's own tap (`manual` of the mission state request).
 * The JSON values are guesses.
 */
@Serializable
enum class MissionClearManualFlag {
    @SerialName("0")
    AUTO,

    @SerialName("1")
    MANUAL,
}
