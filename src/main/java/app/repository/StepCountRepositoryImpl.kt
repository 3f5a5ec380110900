package app.repository

import android.content.Context
import android.content.SharedPreferences
import api.error.NetworkErrorHandler
import app.alarm.TimestampTZ
import app.data.config.PushInfo
import app.data.dao.HealthDataDao
import app.fitness.StepSource
import app.mission2.AggregatePeriod
import app.mission2.BaseResponse
import app.models.params.PostActivityParams
import app.mylog2.Home
import app.network.ActivityApi
import app.network.ApiResult
import app.network.HomeApi
import cn.b_2
import cn.d_2
import com.ixvano.android.dhealthcare.data.database.AppDatabase
import entities.StepCountRecord
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Step counts: the step tables of the Room database (through localDataSource), their upload to
 * api/v2/activities, the home view and the step-notice settings kept in preferences.
 */
class StepCountRepositoryImpl(
    private val context: Context,
    val localDataSource: HealthDataDao,
    private val database: AppDatabase,
    private val activityApi: ActivityApi,
    private val viewApi: HomeApi,
    private val accountRepository: AccountRepositoryImpl,
    private val networkErrorHandler: NetworkErrorHandler,
    private val stepSource: StepSource,
) : DataRepository {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val json = Json { ignoreUnknownKeys = true }

    /** Sends the step counts of the last week that are not sent yet, then marks them sent. */
    override suspend fun syncToServer() {
        val to = ZonedDateTime.now()
        val from = to.minusDays(SEND_DAYS)
        fetchStepSummary(from, to, null)
    }

    override suspend fun observeStepRecords(): d_2<List<StepCountRecord>> = withContext(dispatcher) {
        val start = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        @Suppress("UNCHECKED_CAST")
        (localDataSource.observeRange(start, start.plusDays(1).minusSeconds(1)) as d_2<List<StepCountRecord>>)
    }

    override suspend fun fetchLatestStepRecord(): d_2<entities.StepGoalRecord> = withContext(dispatcher) {
        @Suppress("UNCHECKED_CAST")
        (localDataSource.observeAll() as d_2<entities.StepGoalRecord>)
    }

    /** Today's step counts. */
    override suspend fun fetchAllStepRecords(): List<StepCountRecord> = withContext(dispatcher) {
        val start = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        localDataSource.queryRange(start, start.plusDays(1).minusSeconds(1))
    }

    override fun getUserId(): String = preferences.getString(KEY_USER_ID, "") ?: ""

    override fun setUserId(id: String) {
        preferences.edit().putString(KEY_USER_ID, id).apply()
    }

    /** The device id sent with every record: the account's unique key. */
    override fun getDeviceId(): String = accountRepository.getOrCreateUniqueKey()

    override fun getSettings(): List<PushInfo.StepNoticeInfo> {
        val stored = preferences.getString(KEY_SETTINGS, null) ?: return emptyList()
        return json.decodeFromString(ListSerializer(PushInfo.StepNoticeInfo.serializer()), stored)
    }

    /** Reads the step-notice settings again from the stored ones. */
    override suspend fun updateSettings(): Any? = withContext(dispatcher) { getSettings() }

    override fun saveSettings(settings: List<PushInfo.StepNoticeInfo>) {
        preferences.edit()
            .putString(KEY_SETTINGS, json.encodeToString(ListSerializer(PushInfo.StepNoticeInfo.serializer()), settings))
            .apply()
    }

    override fun setIgnoredApps(apps: List<String>) {
        preferences.edit().putStringSet(KEY_IGNORED_APPS, apps.toSet()).apply()
    }

    override fun getIgnoredApps(): List<String> =
        preferences.getStringSet(KEY_IGNORED_APPS, emptySet())?.toList() ?: emptyList()

    override fun getStepNotificationState(): String? = preferences.getString(KEY_STEP_NOTIFICATION_STATE, null)

    override fun setStepNotificationState(state: String) {
        preferences.edit().putString(KEY_STEP_NOTIFICATION_STATE, state).apply()
    }

    override fun setSyncToken(token: String) {
        preferences.edit().putString(KEY_SYNC_TOKEN, token).apply()
    }

    /** The wait in ms before send attempt index of the steps (0: the first), or null past the last retry. */
    override fun getStepCountAt(index: Int): Long? = RETRY_DELAYS.getOrNull(index)

    override suspend fun fetchStepRecordById(id: String): d_2<StepCountRecord> = withContext(dispatcher) {
        @Suppress("UNCHECKED_CAST")
        (localDataSource.observeById(id) as d_2<StepCountRecord>)
    }

    /** A signal (Unit) on each change of today's step counts. */
    override fun getStepFlow(): b_2 {
        val start = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        return localDataSource.observeRange(start, start.plusDays(1).minusSeconds(1)).map { }
    }

    /** The home view (view/v2/top). */
    override suspend fun fetchStepRecords(): ApiResult<Home> = withContext(dispatcher) {
        try {
            val response = viewApi.getHome()
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            ApiResult.Success(response.body()!!)
        } catch (e: Throwable) {
            ApiResult.Error(e)
        }
    }

    /** Aggregates the fitness platform's steps into hours and returns today's daily total. */
    override suspend fun saveStepRecords(): entities.AggregateStepCountRecord? = withContext(dispatcher) {
        val start = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        val end = start.plusDays(1).minusSeconds(1)
        stepSource.aggregateStepsIntoHours(start, end)
        localDataSource.querySummary(start, end, AggregatePeriod.DAILY)
    }

    /** Drops the step counts, daily aggregates and step goals older than the days kept. */
    override suspend fun clearLocalData() {
        withContext(dispatcher) {
            val threshold = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).minusDays(KEEP_DAYS)
            localDataSource.markSynced(threshold)
            localDataSource.deleteOn(threshold)
            localDataSource.deleteBefore(threshold)
        }
    }

    override suspend fun refreshAuthToken() {
        preferences.edit().remove(KEY_SYNC_TOKEN).apply()
    }

    /** Empties the step tables and the step preferences. */
    override suspend fun resetStepCounter() {
        preferences.edit().remove(KEY_USER_ID).remove(KEY_IGNORED_APPS).remove(KEY_SETTINGS).apply()
        withContext(dispatcher) {
            localDataSource.clearCache()
            localDataSource.reset()
            localDataSource.refresh()
            localDataSource.markSynced(ZonedDateTime.now().plusYears(100))
        }
    }

    override suspend fun uploadRecords(): Any? = fetchStepSummary(ZonedDateTime.now().minusDays(SEND_DAYS), ZonedDateTime.now(), null)

    override suspend fun startSync() {
        syncToServer()
    }

    /** Drops the records older than the days kept. */
    override suspend fun stopSync() {
        withContext(dispatcher) {
            localDataSource.markSynced(ZonedDateTime.now().minusDays(KEEP_DAYS))
        }
    }

    /**
     * Posts the unsent step counts between from and to to api/v2/activities, and marks them sent
     * when the server took them.
     */
    override suspend fun fetchStepSummary(
        from: ZonedDateTime,
        to: ZonedDateTime,
        summaryDays: Float?
    ): ApiResult<BaseResponse> = withContext(dispatcher) {
        @Suppress("UNCHECKED_CAST")
        val unsent = localDataSource.queryBetween(from, to) as List<StepCountRecord>
        try {
            val records = unsent.map { record ->
                PostActivityParams.Record(
                    measuredAt = TimestampTZ(record.measuredAt),
                    activity = PostActivityParams.Record.Activity2(stepCount = record.stepCount.toString()),
                    deviceType = record.deviceType,
                    deviceId = getDeviceId()
                )
            }
            val response = activityApi.postActivities("false", "false", PostActivityParams(records))
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            for (record in unsent) {
                localDataSource.insertEntry(record.copy(isSent = true))
            }
            ApiResult.Success(response.body()!!)
        } catch (e: Throwable) {
            ApiResult.Error(e)
        }
    }

    /** Adds the step counter's delta to the current hour's step count, to be sent again. */
    override suspend fun deleteRecordsBefore(time: Long) {
        withContext(dispatcher) {
            val hour = ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS)
            val stored = localDataSource.queryRange(hour, hour.plusHours(1).minusSeconds(1)).sumOf { it.stepCount }
            localDataSource.insertEntry(StepCountRecord(hour, stored + time, DEVICE_TYPE, false))
        }
    }

    /** The manually entered step count of the hour of the time, or null when there is none. */
    override suspend fun findStepsBefore(timestamp: ZonedDateTime): Long? = withContext(dispatcher) {
        ManualStepCountFinder(this@StepCountRepositoryImpl, timestamp)()
    }

    /** Today's daily aggregate of the fitness platform's steps, or null when none is stored. */
    override suspend fun fetchAggregateStepCount(): entities.AggregateStepCountRecord? = withContext(dispatcher) {
        val start = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        TodayAggregateStepCountLoader(this@StepCountRepositoryImpl, start, start.plusDays(1).minusSeconds(1))()
    }

    /** Stores the steps of the hour starting at startTime, replacing what the hour held. */
    override suspend fun findStepsInHour(startTime: ZonedDateTime, totalStepCount: Long): Any? = withContext(dispatcher) {
        val hour = startTime.truncatedTo(ChronoUnit.HOURS)
        val record = StepCountRecord(hour, totalStepCount, DEVICE_TYPE, false)
        localDataSource.insertEntry(record)
        record
    }

    /** Waits for pending writes: a no-op transaction runs after every write queued before it. */
    override suspend fun flushPendingWrites() {
        withContext(dispatcher) {
            database.runInTransaction(Runnable {})
        }
    }

    /** The hourly fetch: today's steps from the fitness platform, aggregated into hours. */
    override suspend fun deleteAllStepRecords() {
        withContext(dispatcher) {
            val start = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
            stepSource.aggregateStepsIntoHours(start, ZonedDateTime.now())
        }
    }

    /** Saves a manually entered step count for the time. */
    suspend fun saveManualStepCount(time: ZonedDateTime, steps: Long) {
        ManualStepCountSaver(time, steps, this)()
    }

    companion object {
        private const val PREFERENCES = "step_count"
        private const val KEY_USER_ID = "key_user_id"
        private const val KEY_SETTINGS = "key_step_notice_settings"
        private const val KEY_STEP_NOTIFICATION_STATE = "key_step_notification_state"
        private const val KEY_IGNORED_APPS = "key_ignored_apps"
        private const val KEY_SYNC_TOKEN = "key_sync_token"
        private const val DEVICE_TYPE = "android"
        private const val SEND_DAYS = 7L
        private const val KEEP_DAYS = 30L
        /** The first send at once, then retries 1, 5 and 15 minutes after the failed attempt. */
        private val RETRY_DELAYS = listOf(0L, 60_000L, 300_000L, 900_000L)
    }
}
