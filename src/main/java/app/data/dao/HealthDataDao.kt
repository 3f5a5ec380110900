/*
 * Declares the storage contract for step data: raw StepCountRecord entries,
 * AggregateStepCountRecord summaries chosen by an AggregatePeriod, ManualStepCountRecord batches
 * and StepGoalRecord goals. Writes are suspend functions. Reads come either as Flows to observe or
 * as plain non-suspending calls bounded by a ZonedDateTime start and end. The remaining calls
 * delete by date, mark entries synced, or clear and refresh state.
 */
package app.data.dao

import entities.AggregateStepCountRecord
import entities.ManualStepCountRecord
import entities.StepCountRecord
import entities.StepGoalRecord
import app.mission2.AggregatePeriod
import kotlinx.coroutines.flow.Flow as b0_2
import java.time.ZonedDateTime

interface StepCountDao {
    /**
     * The Flow is star-projected, so collectors receive untyped values and must cast them.
     */
    fun observeAll(): b0_2<*>

    suspend fun insertEntries(entries: List<StepCountRecord>)

    fun observeById(id: String): b0_2<*>

    fun queryBetween(start: ZonedDateTime, end: ZonedDateTime): ArrayList<*>

    suspend fun insertSummary(summary: AggregateStepCountRecord)

    fun querySummary(start: ZonedDateTime, end: ZonedDateTime, period: AggregatePeriod): AggregateStepCountRecord

    fun observeType(period: AggregatePeriod): b0_2<*>

    fun getLatest(): ManualStepCountRecord

    fun clearCache()

    suspend fun insertEntry(entry: StepCountRecord)

    suspend fun insertBatch(record: ManualStepCountRecord)

    fun deleteBefore(time: ZonedDateTime)

    fun queryRange(start: ZonedDateTime, end: ZonedDateTime): ArrayList<StepCountRecord>

    fun findEntry(key: String): StepCountRecord

    fun findByDate(date: ZonedDateTime, key: String): StepCountRecord

    suspend fun insertGoal(goal: StepGoalRecord)

    fun deleteOn(date: ZonedDateTime)

    fun markSynced(time: ZonedDateTime)

    fun reset()

    fun refresh()

    fun observeRange(start: ZonedDateTime, end: ZonedDateTime): b0_2<*>
}

/** The name the repositories and AppDatabase know this DAO by. */
typealias HealthDataDao = StepCountDao
