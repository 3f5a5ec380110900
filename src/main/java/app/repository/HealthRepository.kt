package app.repository

import app.data.config.AppInfo
import app.data.config.AppSettings
import entities.ReminderRecord
import app.mission2.Account
import app.mission2.AplType
import app.mission2.BaseResponse
import app.mission2.PushSetting
import app.mission2.UserConfig
import app.mission2.UserDhcPlan
import app.mission2.UserProperties
import app.mission2.UserServices
import app.mission2.ValidicInfos
import app.mission2.WeatherArea
import app.models.params.PostPageParams
import app.models.params.PostPushSettingParams
import app.models.params.PostUserConfigParams
import app.models.params.PostUserDhcPlanParams
import app.models.params.PostValidicInfosParams
import app.mylog2.AccountMenuViewData
import app.mylog2.AutoLottery
import app.mylog2.GoalWeightViewData
import app.mylog2.RecordMissionViewData
import app.mylog2.Reminder
import app.network.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Suspending loaders return ApiResult, some suspend calls return plain values or Unit, and setters
 * are synchronous.
 */
public interface HealthRepository {
  public val accessToken: String

  public val userName: String

  /**
   * This is nullable, so callers must handle the absent case.
   */
  public val settings: AppSettings?

  public val selectedItems: List<String>

  public suspend fun saveUserConfig(params: PostUserConfigParams): ApiResult<BaseResponse>

  public suspend fun submitStress(params: PostPageParams): ApiResult<BaseResponse>

  public suspend fun loadAlarms(): ApiResult<AutoLottery>

  public suspend fun loadGoals(): ApiResult<WeatherArea>

  public suspend fun loadHealthScore(): ApiResult<Reminder>

  public suspend fun loadDevices(): ApiResult<UserConfig>

  public suspend fun loadCategories(): Flow<List<app.mission2.UserConfig>>

  public val progress: Float

  public suspend fun submitBloodPressure(params: PostUserDhcPlanParams): ApiResult<BaseResponse>

  public fun setToken(token: String): Unit

  public fun refresh(): Unit

  public fun clearSession(): Unit

  public suspend fun loadProfileImage(): ApiResult<UserProperties>

  public val isEnabled: Boolean

  public val isOffline: Boolean

  public val isPremium: Boolean

  public fun setAccountId(accountId: String): Unit

  public fun setSelectedTab(tab: Int): Unit

  public fun startSync(): Unit

  public val isLoggedIn: Boolean

  public suspend fun loadRecords(): ApiResult<GoalWeightViewData>

  public fun addObserver(observer: AppInfo.DataRange): Unit

  public suspend fun syncAll(): Unit

  /**
   * This takes a finished result as input rather than producing one.
   */
  public suspend fun updatePermission(result: ApiResult<Boolean>): Unit

  public fun formatName(name: String): String

  /**
   * The parameter is an ArrayList, so a read-only List has to be copied into one first.
   */
  public fun setAlerts(alerts: ArrayList<ReminderRecord>): Unit

  /**
   * This returns a plain list without an ApiResult wrapper, so failures are not reported through
   * the return value.
   */
  public suspend fun loadTroubles(): List<ReminderRecord>

  public val allergies: List<String>

  public suspend fun loadDailySummary(): ApiResult<RecordMissionViewData>

  public fun hasPendingUpload(): Boolean

  public val retryCount: Int

  public fun setEnabled(enabled: Boolean): Unit

  public val isSyncing: Boolean

  /**
   * In AccountRepositoryImpl, replace clears the existing rows before the new ones are inserted.
   */
  public suspend fun saveTroublesToDb(selected: List<Trouble>, replace: Boolean): Unit

  public suspend fun uploadSettings(isDryRun: AplType): ApiResult<UserServices>

  public suspend fun submitHeartRate(params: PostPushSettingParams): ApiResult<BaseResponse>

  public fun setDarkMode(enabled: Boolean): Unit

  public val temperature: Float

  /**
   * The parameter is an ArrayList, so a read-only List has to be copied into one first.
   */
  public fun setTroubles(troubles: ArrayList<Trouble>): Unit

  public val tags: List<String>

  public suspend fun loadVitalDefaults(): ApiResult<PushSetting>

  public suspend fun loadFamilyList(): List<ReminderRecord>

  public suspend fun loadMeasurements(startDate: String): ApiResult<ValidicInfos>

  public fun setTags(tags: List<String>): Unit

  public suspend fun submitSleep(params: PostValidicInfosParams): ApiResult<BaseResponse>

  public fun setVisible(visible: Boolean): Unit

  public suspend fun loadUser(): ApiResult<AccountMenuViewData>

  public suspend fun loadConfig(): ApiResult<UserDhcPlan>

  public suspend fun updateAlarm(result: ApiResult<Boolean>): Unit

  public fun setNotificationsEnabled(enabled: Boolean): Unit

  public suspend fun uploadTroubles(troubles: List<ReminderRecord>): Unit

  public suspend fun loadUserProfile(): ApiResult<Account>

  public fun resetState(): Unit
}
