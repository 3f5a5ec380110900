/*
 * Declares the contract for step data: syncing with a server, observing and fetching step records,
 * stored user, device and token values, notification settings, and summaries over time ranges.
 * Suspending methods cover storage and network work, while plain getters and setters cover small
 * stored values. Several results come wrapped in ApiResult or d_2, and some are nullable or Any?,
 * so callers must handle an absent or untyped value.
 */
package app.repository

import app.data.config.PushInfo
import app.mission2.BaseResponse
import app.mylog2.Home
import app.network.ApiResult
import entities.AggregateStepCountRecord
import entities.StepCountRecord
import entities.StepGoalRecord
import cn.b_2
import cn.d_2
import java.time.ZonedDateTime

interface DataRepository {
    suspend fun syncToServer()
    suspend fun observeStepRecords(): d_2<List<StepCountRecord>>
    suspend fun fetchLatestStepRecord(): d_2<StepGoalRecord>
    suspend fun fetchAllStepRecords(): List<StepCountRecord>
    fun getUserId(): String
    fun setUserId(id: String)
    fun getDeviceId(): String
    fun getSettings(): List<PushInfo.StepNoticeInfo>
    suspend fun updateSettings(): Any?
    fun saveSettings(settings: List<PushInfo.StepNoticeInfo>)
    fun setIgnoredApps(apps: List<String>)
    fun getIgnoredApps(): List<String>
    fun setSyncToken(token: String)
    /**
     * Looks up a stored step count by position; the nullable Long lets an implementation report
     * that no count exists at that index.
     */
    fun getStepCountAt(index: Int): Long?

    suspend fun fetchStepRecordById(id: String): d_2<StepCountRecord>
    fun getStepFlow(): b_2
    suspend fun fetchStepRecords(): ApiResult<Home>
    suspend fun saveStepRecords(): AggregateStepCountRecord?
    suspend fun clearLocalData()
    suspend fun refreshAuthToken()
    suspend fun resetStepCounter()
    suspend fun uploadRecords(): Any?
    suspend fun startSync()
    suspend fun stopSync()
    /**
     * The range is given as two zoned times, and summaryDays may be null, so callers can leave it
     * out.
     */
    suspend fun fetchStepSummary(from: ZonedDateTime, to: ZonedDateTime, summaryDays: Float?): ApiResult<BaseResponse>
    suspend fun deleteRecordsBefore(time: Long)
    suspend fun findStepsBefore(timestamp: ZonedDateTime): Long?
    suspend fun findStepsInHour(startTime: ZonedDateTime, totalStepCount: Long): Any?
    suspend fun flushPendingWrites()
    suspend fun deleteAllStepRecords()
    suspend fun fetchAggregateStepCount(): AggregateStepCountRecord?
    /** The step notification last shown (goal, steps and time joined), or null before the first. */
    fun getStepNotificationState(): String?
    fun setStepNotificationState(state: String)
}
