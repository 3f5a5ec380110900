/*
 * Immutable goal step count paired with its measuredAt timestamp.
 */
package entities

import java.time.ZonedDateTime

data class StepGoalRecord(
    @JvmField val measuredAt : ZonedDateTime,
    @JvmField val goalSteps: Long
)
