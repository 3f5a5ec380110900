/*
 * Immutable step total for one AggregatePeriod; @JvmField exposes fields directly to Java.
 */
package entities

import app.mission2.AggregatePeriod
import java.time.ZonedDateTime

data class AggregateStepCountRecord(
    @JvmField val measuredAt : ZonedDateTime,
    @JvmField val stepCount: Long,
    @JvmField val dataUnit : AggregatePeriod,
)
