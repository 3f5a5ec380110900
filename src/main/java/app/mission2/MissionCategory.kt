package app.mission2

import kotlinx.serialization.Serializable

/** The period a mission belongs to. */
@Serializable
enum class MissionCategory {
    DAILY,
    WEEKLY,
}
