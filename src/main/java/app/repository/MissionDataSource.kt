package app.repository

import entities.SuccessMissionRecord
import app.mission2.Mission
import app.mission2.MissionStateResult
import app.models.params.PostMissionStateParams
import app.network.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 *
 * ミッションデータソース管理のデータインタフェース
 *
 */
interface MissionDataSource {

    // 通知が許可が状態が変更された時
    fun setNotificationEnabled(enabled: Boolean)

    // ミッションのステータスを更新する時
    suspend fun updateMissionStatus(id: Int)

    // MARK: Setter

    suspend fun setDeviceId(deviceId: String) = updateFunMissionIsSent(deviceId)

    suspend fun setUserName(userName: String?) = updateSuccessMissionIsShown(userName)

    suspend fun refreshMissions() = deleteAllSuccessMissionsFromDb()


    // MARK: Getter

    fun getLastUpdated(): String?

    suspend fun clearCache() = deleteOldMissionsFromDb()

    suspend fun syncMissions() = deleteOldSuccessMissionsFromDb()

    suspend fun upsertMission(): List<String>

    suspend fun updateMission(): ArrayList<*>?

    suspend fun insertMission(): List<String>

    fun setMissions(entities: List<SuccessMissionRecord>)

    suspend fun saveMissions(updates: List<Mission.ResultData>?) = saveSuccessMissionsToDb(updates)

    /**
     * The outcome comes back as an ApiResult value rather than a bare MissionStateResult.
     */
    suspend fun saveRecord(params: PostMissionStateParams): ApiResult<MissionStateResult> = saveMissionState(params)

    /**
     * Inputs and result are untyped lists, so callers must cast each element themselves.
     */
    fun mergeMissions(flow1: List<SuccessMissionRecord>?, flow2: List<String>): ArrayList<SuccessMissionRecord>

    // Missionを取得する
    suspend fun findAllMissions(): ApiResult<Mission> = fetchMissions()

    // Listのミッションを取得する
    suspend fun observeMissionList(): Flow<List<SuccessMissionRecord>> = findNotShownSuccessMissionsFlowFromDb()

    /**
     * Progress is exposed as Float lists, unlike the Int progress in MissionLocalDataSource.
     */
    suspend fun observeMissions(): Flow<List<Float>> = findNotSentStepMissionsFlowFromDb()

    // 有効確認
    fun isEnabled(): Boolean

    /** The mission calendar help flag that the user config sends, kept as [isEnabled]. */
    fun setShowMissionCalendarHelp(show: Boolean) = setNotificationEnabled(show)

    /** The ids of today's missions, to which the success missions shown are limited. */
    suspend fun loadTargetMissionIds(): List<String> = upsertMission()

    /** Today's step mission goals, for the step service's notification and upload. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getStepGoals(): List<Float>? = updateMission() as List<Float>?

    suspend fun findStepCounts(): List<Int> = findNotSentRecordMissionFromDb()

    suspend fun setProgress(log: Float) = updateStepMissionIsSent(log)

    // 全件削除
    suspend fun deleteAll() = deleteAllMissionsFromDb()

    fun setToken(token: String)

    fun getToken(): String?

    // The members MissionRepositoryImpl implements; the names above hand on to them.

    suspend fun saveMissionState(params: PostMissionStateParams): ApiResult<MissionStateResult>

    suspend fun updateStepMissionIsSent(progress: Float)

    suspend fun updateSuccessMissionIsShown(userName: String?)

    suspend fun findNotSentRecordMissionFromDb(): List<Int>

    suspend fun updateFunMissionIsSent(deviceId: String)

    suspend fun deleteOldMissionsFromDb()

    suspend fun findNotSentStepMissionsFlowFromDb(): Flow<List<Float>>

    suspend fun deleteAllSuccessMissionsFromDb()

    suspend fun saveSuccessMissionsToDb(results: List<Mission.ResultData>?)

    suspend fun fetchMissions(): ApiResult<Mission>

    suspend fun deleteAllMissionsFromDb()

    suspend fun findNotShownSuccessMissionsFlowFromDb(): Flow<List<SuccessMissionRecord>>

    suspend fun deleteOldSuccessMissionsFromDb()
}

/** The name MissionRepositoryImpl implements this interface by. */
typealias MissionRepository = MissionDataSource
