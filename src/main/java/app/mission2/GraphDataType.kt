package app.mission2

import kotlinx.serialization.Serializable

/**
 * The kinds of data a graph shows. [apiCode] names the kind in graph requests; [api] and [key]
 * are the same name as used in upsell links.
 */
@Serializable
enum class GraphDataType {
    STEP_COUNT,
    WEIGHT,
    BLOOD_PRESSURE,
    TEMPERATURE,
    SLEEPINESS,
    MOOD,
    BOWEL_MOVEMENT,
    EXERCISE,
    MEAL;

    val apiCode: String
        get() = name.lowercase()

    val api: String
        get() = apiCode

    val key: String
        get() = apiCode
}
