package app.mission2

import kotlinx.serialization.Serializable

/**
 * The kinds of vital and life-habit records. [key] is the lower-case name used in analytics
 * events and upsell links.
 */
@Serializable
enum class LifeHabitType {
    STEP_COUNT,
    WEIGHT,
    BLOOD_PRESSURE,
    BLOOD_PRESSURE_HI,
    BLOOD_PRESSURE_HI_MO,
    BLOOD_PRESSURE_HI_NI,
    BLOOD_PRESSURE_LO,
    BLOOD_PRESSURE_LO_MO,
    BLOOD_PRESSURE_LO_NI,
    TEMPERATURE,
    SLEEPINESS,
    MOOD,
    BOWEL_MOVEMENT,
    EXERCISE,
    MEAL;

    val key: String
        get() = name.lowercase()
}
