/*
 * Declares the account repository contract: a block of default members that rename or slightly
 * adapt the methods AccountRepositoryImpl implements, followed by those abstract methods. Each
 * default calls a single target, except registerPatterns and unregisterPatterns, which read the
 * safelist, merge or subtract, and write it back. Properties are computed on every read, so
 * accessToken may create and store a key the first time it is read. Overriding a default changes
 * behaviour for every caller of that name.
 */
package app.repository

import app.data.config.AppInfo
import app.data.config.AppInfo as AppSettings
import entities.ReminderRecord
import app.mission2.DAccount as Account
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
import kotlinx.coroutines.flow.MutableSharedFlow
import entities.TroubleRecord
import app.mission2.AplType as UserServiceType
import app.mission2.UserConfig.Trouble

public interface HealthRepository {
  /**
   * Reading this the first time generates and commits a random key; after clear() a fresh one
   * replaces it.
   */
  public val accessToken: String
    get() = getOrCreateUniqueKey()

  /**
   * An unset value reads as "" rather than null.
   */
  public val userName: String
    get() = getUserValue().orEmpty()

  /**
   * Returns the live flow itself, so collectors here see the results passed to updatePermission
   * while they are collecting.
   */
  public val settings: MutableSharedFlow<ApiResult<Boolean>>
    get() = registerPermissionEvents()

  public val selectedItems: List<String>
    get() = getCachedList()

  /**
   * Abstract; also reached as postUserConfig, saveDeviceId and updateUserConfig.
   */
  public suspend fun saveUserConfig(params: PostUserConfigParams): ApiResult<BaseResponse>

  public suspend fun submitStress(params: PostPageParams): ApiResult<BaseResponse> = savePage(params)

  public suspend fun loadAlarms(): ApiResult<AutoLottery> = fetchAutoLotteryViewData()

  public suspend fun loadGoals(): ApiResult<WeatherArea> = fetchWeatherArea()

  public suspend fun loadHealthScore(): ApiResult<Reminder> = fetchReminderViewData()

  public suspend fun loadDevices(): ApiResult<UserConfig> = fetchUserConfig()

  public suspend fun loadCategories(): Flow<List<TroubleRecord>> = findTroublesFlowFromDb()

  /**
   * 100.0 until a range is saved.
   */
  public val progress: Float
    get() = getRangeMin()

  /**
   * Sends params through saveUserDhcPlans to accountApi.postFreeMembershipProcedure.
   */
  public suspend fun submitBloodPressure(params: PostUserDhcPlanParams): ApiResult<BaseResponse> = saveUserDhcPlans(params)

  /**
   * Stores token through saveHeight, the preference calculateBmi parses as centimetres.
   */
  public fun setToken(token: String): Unit = saveHeight(token)

  /**
   * Clears only the main preferences, asynchronously; the auth flags remain.
   */
  public fun refresh(): Unit = clear()

  /**
   * Sets the auth first-run flag to true; hasPendingUpload then reads true.
   */
  public fun clearSession(): Unit = markAuthFirstRunDone()

  public suspend fun loadProfileImage(): ApiResult<UserProperties> = fetchUserProperties()

  /**
   * Defaults to false, unlike isSyncing.
   */
  public val isEnabled: Boolean
    get() = isAuthOptionEnabled()

  /**
   * Reads the account first-run flag, which stays false until resetState sets it.
   */
  public val isOffline: Boolean
    get() = isAccountFirstRunDone()

  /**
   * Reads a flag that defaults to true; isAutoLotteryOn reads the same one.
   */
  public val isPremium: Boolean
    get() = isAccountOptionEnabled()

  /**
   * Writes key_user_id, kept apart from the name setAccount stores.
   */
  public fun setAccountId(accountId: String): Unit = setUserId(accountId)

  /** Saves the account name that the home screen shows; read back as [userName]. */
  public fun setAccount(name: String): Unit = saveUserValue(name)

  public fun setSelectedTab(tab: Int): Unit = saveSelectedIndex(tab)

  /**
   * Blocking: it may post a Play services error notification and does not suspend.
   */
  public fun startSync(): Unit = installSecurityProvider()

  /** Whether the user is logged in (read by the home tab, the boot and update receivers and the step service). */
  public val isLoggedIn: Boolean
    get() = isLoginDone()

  public suspend fun loadRecords(): ApiResult<GoalWeightViewData> = fetchGoalWeightViewData()

  /**
   * Writes nothing unless the range's height text yields a range.
   */
  public fun addObserver(observer: AppInfo.DataRange): Unit = saveInputRange(observer)

  /**
   * Calls reminderDao.clear on IO.
   */
  public suspend fun syncAll(): Unit = deleteReminderRecordsFromDb()

  public suspend fun updatePermission(result: ApiResult<Boolean>): Unit = emitOnRegisterPermission(result)

  /**
   * name goes in as a weight; a null result means no parsable weight or stored height.
   */
  public fun formatName(name: String): String? = calculateBmi(name)

  /**
   * Replaces the whole stored list; an empty list reads back as empty, not as the resource
   * defaults.
   */
  public fun setAlerts(alerts: ArrayList<String>): Unit = saveSafelist(alerts)

  public suspend fun loadTroubles(): List<ReminderRecord> = findReminderRecordsFromDb()

  public val allergies: List<String>
    get() = getSafelist()

  public suspend fun loadDailySummary(): ApiResult<RecordMissionViewData> = fetchRecordMissionViewData()

  public fun hasPendingUpload(): Boolean = isAuthFirstRunDone()

  /**
   * -1 when no tab index was ever saved.
   */
  public val retryCount: Int
    get() = getSelectedIndex()

  public fun setEnabled(enabled: Boolean): Unit = setAuthOptionEnabled(enabled)

  /**
   * Defaults to true when the auth flag was never set.
   */
  public val isSyncing: Boolean
    get() = isAuthSettingEnabled()

  /**
   * Abstract: converts the troubles to rows and, when replace is true, clears the old rows first.
   */
  public suspend fun saveTroublesToDb(selected: List<Trouble>, replace: Boolean): Unit

  /**
   * isDryRun is passed as the service type.
   */
  public suspend fun uploadSettings(isDryRun: AplType): ApiResult<UserServices> = fetchUserServices(isDryRun)

  /**
   * Routed to savePushSetting, which posts to postNotificationSetting.
   */
  public suspend fun submitHeartRate(params: PostPushSettingParams): ApiResult<BaseResponse> = savePushSetting(params)

  public fun setDarkMode(enabled: Boolean): Unit = setAccountOptionEnabled(enabled)

  /**
   * 250.0 until a range is saved.
   */
  public val temperature: Float
    get() = getRangeMax()

  public fun setTroubles(troubles: ArrayList<String>): Unit = saveLoginSafelist(troubles)

  /**
   * Falls back to the login safelist resource when nothing readable is stored.
   */
  public val tags: List<String>
    get() = getLoginSafelist()

  /**
   * Reads through fetchPushSetting, which calls accountApi.postNotification.
   */
  public suspend fun loadVitalDefaults(): ApiResult<PushSetting> = fetchPushSetting()

  public suspend fun loadFamilyList(): List<ReminderRecord> = findEnabledReminderRecordsFromDb()

  /**
   * startDate is sent as the id in the request body.
   */
  public suspend fun loadMeasurements(startDate: String): ApiResult<ValidicInfos> = fetchValidicInfos(startDate)

  /**
   * getCachedList, read as selectedItems, returns these, or an empty list when they are
   * unreadable.
   */
  public fun setTags(tags: List<String>): Unit = saveCachedList(tags)

  /**
   * Goes to saveValidicInfos, which calls postValidicUpdateSyncedStatus.
   */
  public suspend fun submitSleep(params: PostValidicInfosParams): ApiResult<BaseResponse> = saveValidicInfos(params)

  public fun setVisible(visible: Boolean): Unit = setAuthSettingEnabled(visible)

  public suspend fun loadUser(): ApiResult<AccountMenuViewData> = fetchAccountMenuViewData()

  public suspend fun loadConfig(): ApiResult<UserDhcPlan> = fetchUserDhcPlans()

  /**
   * Suspends until the current collectors of the inquiry flow take result.
   */
  public suspend fun updateAlarm(result: ApiResult<Boolean>): Unit = emitOnnInquiryPermission(result)

  public fun setNotificationsEnabled(enabled: Boolean): Unit = setAccountSettingEnabled(enabled)

  /**
   * Inserts the rows through reminderDao.insertSteps on IO.
   */
  public suspend fun uploadTroubles(troubles: List<ReminderRecord>): Unit = saveReminderRecordsToDb(troubles)

  public suspend fun loadUserProfile(): ApiResult<Account> = fetchDAccount()

  /**
   * Marks the account first run done; isOffline then reads true.
   */
  public fun resetState(): Unit = markAccountFirstRunDone()

  // The members AccountRepositoryImpl implements; the names above hand on to them.

  public suspend fun fetchDAccount(): ApiResult<Account>

  public fun installSecurityProvider()

  public suspend fun findReminderRecordsFromDb(): List<ReminderRecord>

  public fun setAuthOptionEnabled(enabled: Boolean)

  public suspend fun findEnabledReminderRecordsFromDb(): List<ReminderRecord>

  public fun isAccountFirstRunDone(): Boolean

  public suspend fun fetchReminderViewData(): ApiResult<Reminder>

  public suspend fun fetchRecordMissionViewData(): ApiResult<RecordMissionViewData>

  public suspend fun fetchUserProperties(): ApiResult<UserProperties>

  public fun setAccountOptionEnabled(enabled: Boolean)

  public suspend fun fetchUserConfig(): ApiResult<UserConfig>

  public fun saveSafelist(domains: ArrayList<String>)

  public fun isAccountOptionEnabled(): Boolean

  public fun markAccountFirstRunDone()

  public fun saveLoginSafelist(domains: ArrayList<String>)

  public fun markAuthFirstRunDone()

  public fun getRangeMin(): Float

  public fun saveHeight(height: String?)

  public suspend fun emitOnRegisterPermission(result: ApiResult<Boolean>)

  public suspend fun saveValidicInfos(params: PostValidicInfosParams): ApiResult<BaseResponse>

  public suspend fun emitOnnInquiryPermission(result: ApiResult<Boolean>)

  public suspend fun savePage(params: PostPageParams): ApiResult<BaseResponse>

  public fun saveUserValue(value: String?)

  public fun saveSelectedIndex(index: Int)

  public fun getRangeMax(): Float

  public fun clear()

  public fun getSafelist(): List<String>

  public fun isAuthOptionEnabled(): Boolean

  public fun calculateBmi(weight: String): String?

  public fun isAuthSettingEnabled(): Boolean

  public fun getSelectedIndex(): Int

  public suspend fun savePushSetting(params: PostPushSettingParams): ApiResult<BaseResponse>

  /**
   * Returns the mutable flow itself, not a read-only view, so holders can emit too.
   */
  public fun registerPermissionEvents(): MutableSharedFlow<ApiResult<Boolean>>

  public suspend fun deleteReminderRecordsFromDb()

  public suspend fun findTroublesFlowFromDb(): Flow<List<TroubleRecord>>

  public fun getLoginSafelist(): List<String>

  public fun isAccountSettingEnabled(): Boolean

  public suspend fun fetchAccountMenuViewData(): ApiResult<AccountMenuViewData>

  public fun saveInputRange(setting: AppInfo.DataRange?)

  public fun setAuthSettingEnabled(enabled: Boolean)

  public fun setAccountSettingEnabled(enabled: Boolean)

  public suspend fun saveReminderRecordsToDb(records: List<ReminderRecord>)

  public suspend fun fetchPushSetting(): ApiResult<PushSetting>

  public fun isAuthFirstRunDone(): Boolean

  public fun saveCachedList(values: List<String>)

  public suspend fun saveUserDhcPlans(params: PostUserDhcPlanParams): ApiResult<BaseResponse>

  public fun getCachedList(): List<String>

  public suspend fun fetchUserDhcPlans(): ApiResult<UserDhcPlan>

  public suspend fun fetchAutoLotteryViewData(): ApiResult<AutoLottery>

  public suspend fun fetchUserServices(serviceType: UserServiceType): ApiResult<UserServices>

  public fun getUserValue(): String?

  public suspend fun fetchWeatherArea(): ApiResult<WeatherArea>

  public suspend fun fetchValidicInfos(id: String): ApiResult<ValidicInfos>

  /**
   * Repeat calls return the same stored key until clear().
   */
  public fun getOrCreateUniqueKey(): String

  public suspend fun fetchGoalWeightViewData(): ApiResult<GoalWeightViewData>

  /** The callers' names for saveUserConfig and fetchUserConfig. */
  public suspend fun postUserConfig(params: PostUserConfigParams): ApiResult<BaseResponse> = saveUserConfig(params)

  /**
   * Same call as loadDevices; all three names reach fetchUserConfig.
   */
  public suspend fun getUserConfig(): ApiResult<UserConfig> = fetchUserConfig()

  /**
   * Adds URL patterns (Remote Config's safe_list, infoType "0") to the web view's safelist, which
   * AllowedUrlMatcher reads as [allergies]; a pattern already there is kept once.
   */
  public fun registerPatterns(patterns: List<String>): Unit =
    saveSafelist(ArrayList((getSafelist() + patterns).distinct()))

  /** Removes URL patterns (safe_list, infoType "1") from the web view's safelist. */
  public fun unregisterPatterns(patterns: List<String>): Unit =
    saveSafelist(ArrayList(getSafelist() - patterns.toSet()))

  /** True after a login restored the auth cookies, until a logout (AuthHelper's first-login flag). */
  public fun isLoginDone(): Boolean

  /** The home's upsell analytics event names, kept under their own key. */
  public fun setUpsellEventNames(names: List<String>)

  /**
   * Empty when never set; a stored value that fails to decode throws.
   */
  public fun getUpsellEventNames(): List<String>

  /** The previous version's user id, taken over once (HomeFragment); kept apart from the account name. */
  public fun setUserId(userId: String)

  /** Saves the app version whose optional-update dialog the user closed. */
  public fun saveVersion(version: Int)

  /** The version saved by saveVersion, or null when none was saved. */
  public fun currentAndroidVersion(): Int?

  // The names the other callers use, handed on likewise.

  public suspend fun saveDeviceId(params: PostUserConfigParams): ApiResult<BaseResponse> = saveUserConfig(params)

  public suspend fun updateUserConfig(params: PostUserConfigParams): ApiResult<BaseResponse> = saveUserConfig(params)

  /**
   * Same value as accessToken; reading either may create it.
   */
  public fun getDeviceId(): String = getOrCreateUniqueKey()

  public suspend fun getRecordMission(): ApiResult<RecordMissionViewData> = fetchRecordMissionViewData()

  public suspend fun loadAutoLottery(): ApiResult<AutoLottery> = fetchAutoLotteryViewData()

  /**
   * Same instance as settings and registerPermissionEvents.
   */
  public fun eventFlow(): MutableSharedFlow<ApiResult<Boolean>> = registerPermissionEvents()

  public suspend fun saveReminderRecords(records: List<ReminderRecord>): Unit = saveReminderRecordsToDb(records)

  /**
   * Wraps record in a one-element list for the batch insert.
   */
  public suspend fun saveReminderRecord(record: ReminderRecord): Unit = saveReminderRecordsToDb(listOf(record))

  /**
   * getMinHeight and getMaxHeight read the same values as progress and temperature.
   */
  public fun getMinHeight(): Float = getRangeMin()

  public fun getMaxHeight(): Float = getRangeMax()

  /**
   * Same flag as isPremium; setAutoLotteryEnabled and setDarkMode write it.
   */
  public fun isAutoLotteryOn(): Boolean = isAccountOptionEnabled()

  public fun setAutoLotteryEnabled(enabled: Boolean): Unit = setAccountOptionEnabled(enabled)
}
