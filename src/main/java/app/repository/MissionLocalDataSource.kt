/*
 * Declares local mission state: synchronous step, progress and goal accessors, and suspend lookups
 * returning nullable ApiResult wrappers of point, reward or lottery data.
 */
package app.repository

import app.mission2.Reward
import app.mylog2.AcquiredPointList
import app.mylog2.Lottery
import app.network.ApiResult

/**
 *
 * ミッションローカルデータインターフェース
 *
 */
interface MissionLocalDataSource {

    // MARK: 進捗の管理

    fun setStepCount(count: Int)

    fun getStepCount(): Int

    fun clearStepCount()

    /**
     * Callers must handle both a null return and a failed ApiResult.
     */
    suspend fun findStepMissions(): ApiResult<AcquiredPointList>?

    suspend fun findAllMissionsLocal(): ApiResult<Reward>?

    suspend fun findMissionById(missionId: String?): ApiResult<Lottery>?

    // MARK: 進捗状況の管理

    fun getProgressValue(): Int

    fun getGoal(): Int

    fun setProgressValue(log: Int)

    fun setGoal(goal: Int)
}
