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

    suspend fun setDeviceId(deviceId: String)

    suspend fun setUserName(userName: String)

    suspend fun refreshMissions()


    // MARK: Getter

    fun getLastUpdated(): String

    suspend fun clearCache()

    suspend fun syncMissions()

    suspend fun upsertMission()

    suspend fun updateMission()

    suspend fun insertMission()

    fun setMissions(entities: List<SuccessMissionRecord>)

    suspend fun saveMissions(updates: List<Mission.ResultData>)

    /**
     * The outcome comes back as an ApiResult value rather than a bare MissionStateResult.
     */
    suspend fun saveRecord(query: PostMissionStateParams): ApiResult<MissionStateResult>

    /**
     * Inputs and result are untyped lists, so callers must cast each element themselves.
     */
    fun mergeMissions(flow1: List<Any?>, flow2: List<Any?>): ArrayList<Any?>

    // Missionを取得する
    suspend fun findAllMissions(): ApiResult<Mission>

    // Listのミッションを取得する
    suspend fun observeMissionList(): Flow<List<SuccessMissionRecord>>

    /**
     * Progress is exposed as Float lists, unlike the Int progress in MissionLocalDataSource.
     */
    suspend fun observeMissions(): Flow<List<Float>>

    // 有効確認
    fun isEnabled(): Boolean

    suspend fun findStepCounts(): List<Int>

    suspend fun setProgress(log: Float)

    // 全件削除
    suspend fun deleteAll()

    fun setToken(token: String)

    fun getToken(): String
}
