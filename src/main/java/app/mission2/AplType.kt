package app.mission2

import kotlinx.serialization.Serializable

/** The app type sent with user service requests. */
@Serializable
enum class AplType {
    PLAY,
}
