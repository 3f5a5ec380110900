package app.repository

import app.api.SuspendCallback
import app.data.config.AppInfo
import entities.VitalUpdateRecord
import app.mission2.BaseResponse
import app.mission2.QuateBex
import app.mission2.ConditionLevel
import app.mission2.GraphDataType
import app.mission2.GraphRange
import app.mission2.LifeHabitType
import app.models.params.PostActivityParams
import app.mylog2.MyLogDataList
import app.mylog2.MyLogGraph
import app.mylog2.MyLogTop
import app.mylog2.ReportList
import app.network.ApiResult
import app.search.VitalSearchKey
import kotlinx.coroutines.flow.Flow

/**
 * Suspending fetches and submissions wrap their outcome in ApiResult, so callers branch on Success
 * or Error.
 */
public interface HealthDataSource {
  /**
   * Registering a listener does not suspend.
   */
  public fun addListener(listener: AppInfo.DataRange): Unit

  public suspend fun fetchProfile(): ApiResult<ReportList>

  public suspend fun fetchSummary(date: String, type: LifeHabitType): ApiResult<MyLogDataList>

  public suspend fun registerDevice(
    deviceId: String,
    model: String,
    osVersion: String,
    appVersion: String,
    locale: String,
    pushToken: String,
  ): ApiResult<BaseResponse>

  public suspend fun updateRecords(records: List<PostActivityParams.Record>, force: Boolean): ApiResult<BaseResponse>

  /**
   * The call may suspend before returning the Flow, and values arrive only while the Flow is
   * collected.
   */
  public suspend fun syncSettings(type: LifeHabitType): Flow<VitalUpdateRecord>

  public suspend fun saveSession(
    startDate: GraphDataType,
    endDate: GraphRange,
    sessionToken: String,
  ): ApiResult<MyLogGraph>

  public suspend fun fetchDeviceInfo(deviceId: String): ApiResult<MyLogTop>

  public suspend fun uploadRecords(records: List<PostActivityParams.Record>): ApiResult<BaseResponse>

  public suspend fun loadLatestMeasurement(): Flow<VitalUpdateRecord>

  /**
   * This is synchronous and takes the goal values as strings, while the matching properties below
   * are numeric.
   */
  public fun buildQuery(
    unit: String,
    date: String,
    time: String,
    dateTime: String,
    endTime: String,
    stepGoal: String,
    sleepGoal: String,
    weightGoal: String,
    calorieGoal: String,
    displayMode: ConditionLevel,
    unitType: ConditionLevel,
    startHour: QuateBex,
    endHour: ConditionLevel,
    refreshInterval: ConditionLevel,
  ): String

  /**
   * The result is typed Any?, so callers must null-check or cast it.
   */
  public fun submitRequest(
    title: String,
    message: VitalSearchKey,
    params: SuspendCallback,
  ): Any?

  public val stepGoal: Int

  public val sleepGoal: Int

  public val weightGoal: Float

  public val calorieGoal: Int

  public val distanceUnit: Float

  public val displayMode: Int

  public val unitType: Int

  public val startHour: Int

  public val endHour: Int

  public val refreshInterval: Int

  public val heightValue: Float

  public val weightValue: Float

  public val bodyFat: Float

  public val targetDistance: Float
}
