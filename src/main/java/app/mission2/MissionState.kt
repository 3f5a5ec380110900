package app.mission2

import kotlinx.serialization.Serializable

/** The outcome sent when a mission is cleared. */
@Serializable
enum class MissionState {
    CLEAR,
    INCORRECT_ANSWER,
}
