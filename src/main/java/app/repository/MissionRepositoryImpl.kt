/*
 * Moves mission data between a remote MissionApi, a local MissionDao and a private
 * SharedPreferences file. Network calls catch every Throwable, including a non-success HTTP status
 * or a null body, and return what f1_2.b gives back instead of throwing. Most DAO work runs on
 * Dispatchers.IO and is keyed by today's date, taken from either DateUtils.formatDate or a
 * normalized timestamp, so the same call touches different rows on different days. Preferences
 * hold an enabled flag, a token, the last successful fetch date and a joined list of per-day
 * cleared-mission keys that setMissions writes and mergeMissions reads.
 */
package app.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.activity.r_2
import androidx.appcompat.widget.f1_2
import app.alarm.DateUtils
import app.analytics2.AppLog
import app.data.dao.MissionDao
import entities.SuccessMissionRecord
import entities.MissionRecord
import app.models.params.PostMissionStateParams
import app.mission2.Mission
import app.mission2.MissionStateResult
import app.mission2.MissionType
import app.mission2.StopStatus
import app.network.ApiResult
import app.network.MissionApi
import com.ixvano.android.dhealthcare.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.time.ZonedDateTime

/**
 * Three read methods and updateMissionStatus pass this repository itself, with its public
 * missionDao, to separate action objects.
 */
class MissionRepositoryImpl(
    private val context: Context,
    private val missionApi: MissionApi,
    val missionDao: MissionDao,
) : MissionRepository {
    /**
     * Every preference read and write in the class uses this one private file; the file name and
     * the keys below are all built by r_2.S.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(r_2.S("", 67), Context.MODE_PRIVATE)
    private val flagKey = r_2.S("", -18)
    private val storedStringKey = r_2.S("", -48)
    private val clearedIdsKey = r_2.S("", 115)
    private val lastFetchKey = r_2.S("", 297)
    /**
     * Kept in a field so that each withContext block below switches to the same IO dispatcher.
     */
    private val ioDispatcher = Dispatchers.IO

    override suspend fun saveMissionState(params: PostMissionStateParams): ApiResult<MissionStateResult> {
        return withContext(ioDispatcher) {
            try {
                val response = missionApi.postMissionAchievement(params)
                // A non-success status is thrown here so it takes the same catch path as network
                // errors; a null body also throws inside the try through the !! below.
                if (!response.isSuccessful) throw HttpException(response)
                ApiResult.Success(response.body()!!)
            } catch (e: Throwable) {
                // turn the failure into an error result
                f1_2.b(AppLog, e, null, 6, e)
            }
        }
    }

    /**
     * Passes the progress with the ACTIVITY type value and today's formatted date to
     * insertMeasurement.
     */
    override suspend fun updateStepMissionIsSent(progress: Float) {
        withContext(ioDispatcher) {
            missionDao.insertMeasurement(
                progress,
                MissionType.ACTIVITY.value,
                DateUtils.formatDate(ZonedDateTime.now())
            )
        }
    }

    /**
     * Keyed by today's normalized timestamp rather than formatDate, the same key used by
     * findNotShownSuccessMissionsFlowFromDb and deleteOldSuccessMissionsFromDb.
     */
    override suspend fun updateSuccessMissionIsShown(userName: String?) {
        withContext(ioDispatcher) {
            missionDao.putPreference(
                DateUtils.formatTimestamp(DateUtils.normalizeTime(ZonedDateTime.now())),
                userName
            )
        }
    }

    /**
     * Returns true when the flag was never written, so it stays on until
     * setNotificationEnabled(false) is called.
     */
    override fun isEnabled(): Boolean =
        preferences.getBoolean(flagKey, true)

    override fun setMissions(missions: List<SuccessMissionRecord>) {
        // Today's cleared key for each given mission is added to the keys already stored for
        // today, and distinct drops repeats. Calling this twice with the same list therefore
        // stores each key once, and keys from earlier days are not written back.
        val cleared = (missions.map { getClearedMessage(it.missionId) } + getClearedMissionIds()).distinct()
        // commit writes synchronously on the calling thread, and its boolean outcome is not
        // checked.
        preferences.edit().putString(clearedIdsKey, cleared.joinToString("")).commit()
    }

    /**
     * Asks the DAO for RECORD-type rows under today's formatted date.
     */
    override suspend fun findNotSentRecordMissionFromDb(): List<Int> {
        return withContext(ioDispatcher) {
            missionDao.queryByKey(DateUtils.formatDate(ZonedDateTime.now()), MissionType.RECORD.value)
        }
    }

    override fun setNotificationEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(flagKey, enabled).commit()
    }

    override suspend fun updateFunMissionIsSent(deviceId: String) {
        withContext(ioDispatcher) {
            missionDao.updateRecord(
                MissionType.FUNC.value,
                DateUtils.formatDate(ZonedDateTime.now()),
                deviceId
            )
        }
    }

    /**
     * Passes today's date to deleteByName; which rows that removes is decided by the DAO query.
     */
    override suspend fun deleteOldMissionsFromDb() {
        withContext(ioDispatcher) {
            missionDao.deleteByName(DateUtils.formatDate(ZonedDateTime.now()))
        }
    }

    override suspend fun findNotSentStepMissionsFlowFromDb(): Flow<List<Float>> {
        return withContext(ioDispatcher) {
            missionDao.observeRange(
                DateUtils.formatDate(ZonedDateTime.now()),
                MissionType.ACTIVITY.value
            )
        }
    }

    /**
     * Returns whatever FindAllMissionsWithoutStepFromDbAction yields when invoked; this method
     * inserts nothing itself.
     */
    override suspend fun insertMission(): List<String> {
        return withContext(ioDispatcher) {
            FindAllMissionsWithoutStepFromDbAction(this@MissionRepositoryImpl)()
        }
    }

    override suspend fun deleteAllSuccessMissionsFromDb() {
        withContext(ioDispatcher) {
            missionDao.deleteAllSuccessMissions()
        }
    }

    override suspend fun updateMission(): ArrayList<*>? {
        return withContext(ioDispatcher) {
            FindStepMissionsGoalFromDbAction(this@MissionRepositoryImpl)()
        }
    }

    override suspend fun saveSuccessMissionsToDb(results: List<Mission.ResultData>?) {
        // A null list, or a list where every entry is skipped, leads to no DAO call. Each record
        // gets today's date and false as its last two fields.
        val records = results?.mapNotNull { data ->
            val id = data.missionId ?: return@mapNotNull null
            // Entries missing an id, a name or a success date are skipped.
            val name = data.missionName ?: return@mapNotNull null
            val message = data.missionSuccessDate ?: return@mapNotNull null
            SuccessMissionRecord(
                id,
                name,
                data.missionType,
                message,
                DateUtils.formatDate(ZonedDateTime.now()),
                false
            )
        }.orEmpty()
        if (records.isNotEmpty()) {
            withContext(ioDispatcher) {
                missionDao.insertMissions(records)
            }
        }
    }

    override suspend fun upsertMission(): List<String> {
        return withContext(ioDispatcher) {
            FindAllMissionsFromDbAction(this@MissionRepositoryImpl)()
        }
    }

    /**
     * Keeps a cached mission only when its id is in alarmMessages and today's cleared key for it
     * was not stored by setMissions. For example, with ids A and B both in alarmMessages and only
     * A's key stored today, the result holds just B. A null cache gives an empty list.
     */
    override fun mergeMissions(
        cachedMissions: List<SuccessMissionRecord>?,
        alarmMessages: List<String>
    ): ArrayList<SuccessMissionRecord> {
        val missions = ArrayList<SuccessMissionRecord>()
        cachedMissions?.forEach { mission ->
            if (mission.missionId in alarmMessages) {
                val key = getClearedMessage(mission.missionId)
                // Preferences are read again for each matching mission.
                if (key !in getClearedMissionIds()) {
                    missions.add(mission)
                }
            }
        }
        return missions
    }

    override fun getToken(): String? {
        return preferences.getString(storedStringKey, null)
    }

    override fun setToken(token: String) {
        preferences.edit().putString(storedStringKey, token).commit()
    }

    /**
     * On success, it also records the fetch date and caches the filtered missions before returning
     * the untouched result.
     */
    override suspend fun fetchMissions(): ApiResult<Mission> {
        return withContext(ioDispatcher) {
            val result: ApiResult<Mission> = try {
                val response = missionApi.getMissions()
                if (!response.isSuccessful) throw HttpException(response)
                ApiResult.Success(response.body()!!)
            } catch (e: Throwable) {
                // turn the failure into an error result
                f1_2.b(AppLog, e, null, 6, e)
            }
            if (result is ApiResult.Success) {
                val currentTime = DateUtils.formatDate(ZonedDateTime.now())
                // The fetch date is stored before filtering, so it is updated even when no mission
                // survives.
                preferences.edit().putString(lastFetchKey, currentTime).commit()

                val records = result.value.resultData.mapNotNull { data ->
                    val id = data.missionId ?: return@mapNotNull null
                    val missionType = data.missionType
                    // 中止状態のミッションは非表示とする
                    if (missionType == null || data.stopStatus != StopStatus.NOT_STOP) return@mapNotNull null

                    val missionSuccess = data.missionSuccess

                    // 歩数以外のミッションは達成済みなら除外する
                    if (missionType != MissionType.ACTIVITY.value && missionSuccess == true) return@mapNotNull null
                    val validTypes =
                        listOf(MissionType.RECORD.value, MissionType.FUNC.value, MissionType.ACTIVITY.value)
                    // Any type other than RECORD, FUNC and ACTIVITY is dropped, and a null
                    // missionSuccess is stored as false.
                    if (missionType in validTypes) {
                        MissionRecord(
                            id,
                            missionType,
                            data.recordData?.recordType,
                            data.aplData?.aplScheme,
                            data.aplData?.funcMission,
                            data.aggregate?.cond,
                            DateUtils.formatDate(ZonedDateTime.now()),
                            missionSuccess ?: false
                        )
                    } else {
                        null
                    }
                }
                if (records.isNotEmpty()) {
                    withContext(ioDispatcher) {
                        missionDao.insertRecords(records)
                    }
                }
            }
            // An error result comes back unchanged and leaves the preferences and the DAO
            // untouched.
            result
        }
    }

    override suspend fun deleteAllMissionsFromDb() {
        withContext(ioDispatcher) {
            missionDao.clearAll()
        }
    }

    override suspend fun findNotShownSuccessMissionsFlowFromDb(): Flow<List<SuccessMissionRecord>> {
        return withContext(ioDispatcher) {
            missionDao.observeByKey(DateUtils.formatTimestamp(DateUtils.normalizeTime(ZonedDateTime.now())))
        }
    }

    override fun getLastUpdated(): String? {
        return preferences.getString(lastFetchKey, null)
    }

    override suspend fun updateMissionStatus(missionType: Int) {
        withContext(ioDispatcher) {
            // The actual update happens in UpdateRecordMissionIsSentAction, which gets this
            // repository and the type.
            UpdateRecordMissionIsSentAction(this@MissionRepositoryImpl, missionType)()
        }
    }

    override suspend fun deleteOldSuccessMissionsFromDb() {
        withContext(ioDispatcher) {
            // Uses the same normalized-timestamp key as updateSuccessMissionIsShown and
            // findNotShownSuccessMissionsFlowFromDb.
            missionDao.deleteByKey(DateUtils.formatTimestamp(DateUtils.normalizeTime(ZonedDateTime.now())))
        }
    }

    /**
     * Builds the cleared key from the key_cleared_mission string resource, using today's date and
     * the mission id. A key made today therefore no longer matches once the formatted date
     * changes.
     */
    private fun getClearedMessage(row: String): String {
        val dateStr = DateUtils.formatDate(ZonedDateTime.now())
        return context.getString(R.string.key_cleared_mission, dateStr, row)
    }

    /**
     * Returns an empty list when nothing is stored; otherwise it keeps only the entries that start
     * with today's formatted date.
     */
    private fun getClearedMissionIds(): List<String> {
        return preferences.getString(clearedIdsKey, null)?.split("")
            ?.filter { it.startsWith(DateUtils.formatDate(ZonedDateTime.now()), false) } ?: emptyList()
    }
}
