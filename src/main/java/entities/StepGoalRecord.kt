package entities

import java.time.ZonedDateTime

/**
 * Equality includes the zone of measuredAt, not just the instant.
 */
data class StepGoalRecord(
    val measuredAt : ZonedDateTime,
    val goalSteps: Long
)
