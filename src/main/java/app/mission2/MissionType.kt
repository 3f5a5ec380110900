package app.mission2

import kotlinx.serialization.Serializable

/** The kinds of missions. [code] and [value] are the mission_type number the API uses. */
@Serializable
enum class MissionType(@JvmField val code: Int) {
    ACTIVITY(1),
    RECORD(2),
    FUNC(3),
    QUIZ(4),
    COLUMN(5),
    SELF(6),
    WEEKLY(7);

    @JvmField
    val value: Int = code
}
