package entities

import app.mission2.LifeHabitType
import java.time.ZonedDateTime

/**
 * Equality compares updatedAt including its zone, not just the instant.
 */
data class VitalUpdateRecord(
    val dataType : LifeHabitType,
    val updatedAt : ZonedDateTime,
)
