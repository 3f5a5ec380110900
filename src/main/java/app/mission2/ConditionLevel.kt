package app.mission2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The five-step rating of sleepiness, mood, exercise and meals, from 1 (bad) to 5 (good).
 * [value], [level] and [key] are the rating as text.
 */
@Serializable
enum class ConditionLevel(@JvmField val value: String) {
    @SerialName("1")
    BAD("1"),

    @SerialName("2")
    A_LITTLE_BAD("2"),

    @SerialName("3")
    NORMAL("3"),

    @SerialName("4")
    A_LITTLE_GOOD("4"),

    @SerialName("5")
    GOOD("5");

    @JvmField
    val level: String = value

    val key: String
        get() = value
}
