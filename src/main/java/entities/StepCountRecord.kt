/*
 * Step count per device type; only isSent is mutable, and it defaults to false.
 */
package entities

import java.time.ZonedDateTime

data class StepCountRecord(
    @JvmField val measuredAt : ZonedDateTime,
    @JvmField val stepCount: Long,
    @JvmField val deviceType: String,
    @JvmField var isSent : Boolean = false,
)
