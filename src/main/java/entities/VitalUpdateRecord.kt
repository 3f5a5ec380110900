/*
 * Immutable pair of a LifeHabitType and the time it was updated.
 */
package entities

import app.mission2.LifeHabitType
import java.time.ZonedDateTime

data class VitalUpdateRecord(
    @JvmField val dataType : LifeHabitType,
    @JvmField val updatedAt : ZonedDateTime,
)
