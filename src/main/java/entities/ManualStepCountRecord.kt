package entities

import java.time.ZonedDateTime

/**
 * Equality includes key, so the same time and count with different keys differ.
 */
data class ManualStepCountRecord(
    val measuredAt : ZonedDateTime,
    val stepCount: Long,
    val key : String,
)
