/*
 * Reads a daily step-count summary for a time range from the repository's local data source.
 */
package app.repository

import app.mission2.AggregatePeriod
import java.time.ZonedDateTime

suspend fun AggregateStepCountCoroutine(repository: StepCountRepositoryImpl, startTime: ZonedDateTime, endTime: ZonedDateTime) =
    repository.localDataSource.querySummary(startTime, endTime, AggregatePeriod.DAILY)
