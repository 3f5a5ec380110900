/*
 * Immutable step count at a measured time, tagged with a string key.
 */
package entities

import java.time.ZonedDateTime

data class ManualStepCountRecord(
    @JvmField val measuredAt : ZonedDateTime,
    @JvmField val stepCount: Long,
    @JvmField val key : String,
)
