package entities

import java.time.ZonedDateTime

/**
 * isSent is mutable and part of equals and hashCode, so changing it alters stored keys.
 */
data class StepCountRecord(
    val measuredAt : ZonedDateTime,
    val stepCount: Long,
    val deviceType: String,
    var isSent : Boolean = false,
)
