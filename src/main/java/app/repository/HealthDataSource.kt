/*
 * Declares the vital-data repository contract and a layer of default members that forward
 * caller-facing names to the members the implementation supplies. Each forwarding function or
 * property only calls its target and returns that result. Nothing is cached, so every read of a
 * property reaches its getter again. Only addListener, buildQuery and the members after the marker
 * comment need an implementation.
 */
package app.repository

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
import okhttp3.RequestBody as VitalSearchKey
import kotlinx.coroutines.flow.Flow

public interface HealthDataSource {
  public fun addListener(listener: AppInfo.DataRange?): Unit

  /**
   * Returns fetchReportList()'s result, which may be null.
   */
  public suspend fun fetchProfile(): ApiResult<ReportList>? = fetchReportList()

  public suspend fun fetchSummary(date: String, type: LifeHabitType): ApiResult<MyLogDataList>? =
    fetchMyLogDataListViewDataFromServer(date, type)

  /**
   * Arguments pass by position: deviceId becomes dataUnit, model measuredAt, osVersion dataTypes,
   * appVersion deviceType, locale deviceId and pushToken recordId.
   */
  public suspend fun registerDevice(
    deviceId: String,
    model: String,
    osVersion: String,
    appVersion: String,
    locale: String,
    pushToken: String,
  ): ApiResult<BaseResponse>? =
    deleteCyleNix(deviceId, model, osVersion, appVersion, locale, pushToken)

  /**
   * force is passed on as logOnly.
   */
  public suspend fun updateRecords(records: List<PostActivityParams.Record>, force: Boolean): ApiResult<BaseResponse>? =
    saveCyleNixToServer(records, force)

  /**
   * type selects which record flow findVitalUpdateRecordFlow returns.
   */
  public suspend fun syncSettings(type: LifeHabitType): Flow<VitalUpdateRecord?>? = findVitalUpdateRecordFlow(type)

  /**
   * startDate goes on as the data type, endDate as the range type and sessionToken as the date.
   */
  public suspend fun saveSession(
    startDate: GraphDataType,
    endDate: GraphRange,
    sessionToken: String,
  ): ApiResult<MyLogGraph>? =
    fetchMyLogGraphViewDataFromServer(startDate, endDate, sessionToken)

  /**
   * deviceId is handed on as the id of the top view request.
   */
  public suspend fun fetchDeviceInfo(deviceId: String): ApiResult<MyLogTop>? = fetchMyLogTopViewDataFromServer(deviceId)

  /**
   * Takes the same record list as updateRecords, but sends it to saveActivityToServer with no
   * flag.
   */
  public suspend fun uploadRecords(records: List<PostActivityParams.Record>): ApiResult<BaseResponse>? =
    saveActivityToServer(records)

  /**
   * The Flow itself may be null, and so may each record it emits.
   */
  public suspend fun loadLatestMeasurement(): Flow<VitalUpdateRecord?>? = findLastVitalUpdateRecordFlow()

  /**
   * Abstract: every parameter is nullable and the result may be null; no default builds it here.
   */
  public fun buildQuery(
    unit: String?,
    date: String?,
    time: String?,
    dateTime: String?,
    endTime: String?,
    stepGoal: String?,
    sleepGoal: String?,
    weightGoal: String?,
    calorieGoal: String?,
    displayMode: ConditionLevel?,
    unitType: ConditionLevel?,
    startHour: QuateBex?,
    endHour: ConditionLevel?,
    refreshInterval: ConditionLevel?,
  ): String?


  public val stepGoal: Int
    get() = getStepCountMax()

  /**
   * Each property below reads one getter on every access; for example, sleepGoal returns
   * getStepCountMin() and heightValue returns getTemperatureMax().
   */
  public val sleepGoal: Int
    get() = getStepCountMin()

  public val weightGoal: Float
    get() = getWeightMin()

  public val calorieGoal: Int
    get() = getHeartRateMax()

  public val distanceUnit: Float
    get() = getTemperatureMin()

  public val displayMode: Int
    get() = getHeartRateMin()

  public val unitType: Int
    get() = getBpHiMax()

  public val startHour: Int
    get() = getBpHiMin()

  public val endHour: Int
    get() = getBpLoMax()

  public val refreshInterval: Int
    get() = getBpLoMin()

  public val heightValue: Float
    get() = getTemperatureMax()

  public val weightValue: Float
    get() = getWeightMax()

  public val bodyFat: Float
    get() = getBodyFatMax()

  public val targetDistance: Float
    get() = getBodyFatMin()

  // The members VitalRepositoryImpl implements; the names above hand on to them.

  public suspend fun findLastVitalUpdateRecordFlow(): Flow<VitalUpdateRecord?>?

  public suspend fun fetchMyLogTopViewDataFromServer(id: String): ApiResult<MyLogTop>?

  public suspend fun fetchMyLogDataListViewDataFromServer(date: String?, type: LifeHabitType): ApiResult<MyLogDataList>?

  public suspend fun submitRequest(payload: String, key: VitalSearchKey?): Any?

  public suspend fun fetchReportList(): ApiResult<ReportList>?

  public suspend fun saveActivityToServer(records: List<PostActivityParams.Record>): ApiResult<BaseResponse>?

  public suspend fun findVitalUpdateRecordFlow(type: LifeHabitType): Flow<VitalUpdateRecord?>?

  public suspend fun fetchMyLogGraphViewDataFromServer(
    dataType: GraphDataType,
    rangeType: GraphRange,
    date: String?,
  ): ApiResult<MyLogGraph>?

  public suspend fun deleteCyleNix(
    dataUnit: String?,
    measuredAt: String?,
    dataTypes: String,
    deviceType: String?,
    deviceId: String?,
    recordId: String?,
  ): ApiResult<BaseResponse>?

  public suspend fun saveCyleNixToServer(records: List<PostActivityParams.Record>, logOnly: Boolean): ApiResult<BaseResponse>?

  public fun getTemperatureMax(): Float

  /**
   * Each getter returns a plain value with no default here; the properties above are their only
   * readers in this interface.
   */
  public fun getTemperatureMin(): Float

  public fun getHeartRateMin(): Int

  public fun getHeartRateMax(): Int

  public fun getBodyFatMax(): Float

  public fun getBodyFatMin(): Float

  public fun getStepCountMax(): Int

  public fun getStepCountMin(): Int

  public fun getWeightMax(): Float

  public fun getWeightMin(): Float

  public fun getBpLoMin(): Int

  public fun getBpLoMax(): Int

  public fun getBpHiMin(): Int

  public fun getBpHiMax(): Int
}

/** The name the DI graph and the screens know this repository by. */
typealias VitalRepository = HealthDataSource
