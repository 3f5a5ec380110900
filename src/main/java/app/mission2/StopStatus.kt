package app.mission2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether a mission or linked service is stopped (`stop_status`). Only NOT_STOP is compared by the
 * callers; the JSON values are guesses.
 */
@Serializable
enum class StopStatus {
    @SerialName("0")
    NOT_STOP,

    @SerialName("1")
    STOP,
}
