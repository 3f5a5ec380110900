package entities

import app.mission2.AggregatePeriod
import java.time.ZonedDateTime

/**
 * Equality compares measuredAt including its zone, so equal instants in different zones differ.
 */
data class AggregateStepCountRecord(
    val measuredAt : ZonedDateTime,
    val stepCount: Long,
    val dataUnit : AggregatePeriod,
)
