/*
 * Implements HealthRepository over three HTTP APIs, two DAOs and two SharedPreferences files.
 * Every suspend method moves to the IO dispatcher. The network methods each call one endpoint,
 * turn a non-2xx response into an HttpException and a successful body into ApiResult.Success, and
 * route any throwable through the same catch. Auth flags live in preferencesAuth, while all other
 * settings, the generated unique key and the JSON-encoded string lists live in preferences, so
 * clear() wipes only the latter. Permission results pass through shared flows that only currently
 * collecting subscribers see.
 */
package app.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.activity.o_2
import androidx.activity.r_2
import androidx.appcompat.widget.f1_2
import app.alarm.AuthHelper
import app.analytics2.AppLog
import app.data.config.AppInfo
import app.data.dao.StepRecordDao
import app.data.dao.SyncQueueDao
import app.mission2.BaseResponse
import app.mission2.DAccount
import app.mission2.PushSetting
import app.mission2.UserConfig
import app.mission2.UserDhcPlan
import app.mission2.UserProperties
import app.mission2.AplType as UserServiceType
import app.mission2.UserServices
import app.mission2.ValidicInfos
import app.mission2.WeatherArea
import app.models.params.GetUserDhcPlanParams
import app.models.params.GetUserPropertiesParams
import app.models.params.GetUserServicesParams
import app.models.params.GetValidicInfosParams
import app.models.params.PostPageParams
import app.models.params.PostPushSettingParams
import app.models.params.PostUserConfigParams
import app.models.params.PostUserDhcPlanParams
import app.models.params.PostValidicInfosParams
import app.network.ApiResult
import app.network.DAccountApi
import app.network.HealthApi
import app.network.HomeApi
import entities.ReminderRecord
import entities.TroubleRecord
import app.mylog2.AccountMenuViewData as AccountMenu
import app.mylog2.AutoLottery
import app.mylog2.GoalWeightViewData
import app.mylog2.RecordMissionViewData
import app.mylog2.Reminder as ReminderViewData
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.ixvano.android.dhealthcare.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import java.math.RoundingMode
import java.security.SecureRandom
import java.text.DecimalFormat
import kotlinx.serialization.json.JsonBuilder

/**
 * troubleDao holds the TroubleRecord rows and reminderDao the ReminderRecord rows, reached by
 * casting what the DAO methods return.
 */
class AccountRepositoryImpl(
  private val context: Context,
  private val accountApi: HealthApi,
  private val viewApi: HomeApi,
  private val serviceApi: DAccountApi,
  private val troubleDao: SyncQueueDao,
  private val reminderDao: StepRecordDao
) : HealthRepository {

  /**
   * Every suspend member, including the DAO reads and the flow emits, runs inside withContext on
   * this dispatcher, so callers may invoke them from the main thread.
   */
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO

  /**
   * Main settings file, opened with mode 0 (private); clear() empties this file only, so the
   * unique key, height, ranges and lists go with it.
   */
  private val preferences: SharedPreferences = context.getSharedPreferences(
    run {
      val y = r_2.y()
      r_2.z(if (y * 2 % y == 0) "" else r_2.S("", 54), 159)
    }, 0
  )

  /**
   * Separate file for the auth option, auth setting and auth first-run flags; it is untouched by
   * clear(), so those flags persist across it.
   */
  private val preferencesAuth: SharedPreferences = context.getSharedPreferences(
    run {
      val y = r_2.y()
      r_2.z(if (y * 4 % y != 0) r_2.z("", 34) else "", 4)
    }, 0
  )

  /**
   * Shared by every encode and decode of the string lists stored in preferences.
   */
  private val json: Json = Json { ignoreUnknownKeys = true }

  /**
   * Sent as the only argument of GetUserDhcPlanParams by fetchUserDhcPlans.
   */
  private val dhcPlanParam: String = run {
    val y = r_2.y()
    r_2.z(if (y * 4 % y == 0) "" else r_2.z("", 24), 134)
  }

  /**
   * Preference key under which getOrCreateUniqueKey keeps its generated value.
   */
  private val keyUniqueKey: String = run {
    val y = r_2.y()
    r_2.z(if (y * 3 % y != 0) r_2.z("", 116) else "", 3)
  }

  private val keyUserValue: String = run {
    val y = r_2.y()
    r_2.z(if (y * 4 % y != 0) r_2.z("", 92) else "", -56)
  }

  private val keyAuthSetting: String = run {
    val y = r_2.y()
    r_2.z(if (y * 5 % y != 0) r_2.S("", 66) else "", 41)
  }

  private val keyAuthOption: String = run {
    val y = r_2.y()
    r_2.z(if (y * 5 % y == 0) "" else r_2.z("", 64), 2679)
  }

  private val keyAccountFirstRun: String = run {
    val y = r_2.y()
    r_2.z(if (y * 5 % y == 0) "" else r_2.S("", 1), 6)
  }

  private val keyAccountSetting: String = run {
    val y = r_2.y()
    r_2.z(if (y * 4 % y != 0) r_2.S("", 61) else "", 3)
  }

  private val keyAccountOption: String = run {
    val y = r_2.y()
    r_2.z(if (y * 3 % y == 0) "" else r_2.z("", 75), -54)
  }

  private val keySelectedIndex: String = run {
    val y = r_2.y()
    r_2.z(if (y * 3 % y != 0) r_2.z("", 25) else "", 943)
  }

  private val keyHeight: String = run {
    val y = r_2.y()
    r_2.z(if (y * 5 % y == 0) "" else r_2.z("", 41), -56)
  }

  private val keyRangeMin: String = run {
    val y = r_2.y()
    r_2.z(if (y * 3 % y != 0) r_2.z("", 3) else "", 605)
  }

  /**
   * Returned by getRangeMin until saveInputRange has stored a minimum; together with
   * defaultRangeMax it gives a range of 100 to 250.
   */
  private val defaultRangeMin: Float = 100.0F

  private val keyRangeMax: String = run {
    val y = r_2.y()
    r_2.z(if (y * 3 % y != 0) r_2.S("", 37) else "", 17)
  }

  private val defaultRangeMax: Float = 250.0F

  private val keyCachedList: String = run {
    val y = r_2.y()
    r_2.z(if (y * 4 % y != 0) r_2.z("", 101) else "", 1081)
  }

  /**
   * Read with contains() first in currentAndroidVersion, so an absent value is told apart from a
   * stored 0.
   */
  private val keySkippedVersion: String = "key_skipped_android_version"

  private val keyUpsellEventNames: String = "key_upsell_event_names"

  private val keyUserId: String = "key_user_id"

  /**
   * Keys for the two web view domain lists; each list falls back to its own string-array resource
   * when the key is absent or its value is unreadable.
   */
  private val keySafelist: String = run {
    val y = r_2.y()
    r_2.z(if (y * 4 % y == 0) "" else r_2.S("", 24), 159)
  }

  private val keyLoginSafelist: String = run {
    val y = r_2.y()
    r_2.z(if (y * 5 % y == 0) "" else r_2.S("", 11), 2385)
  }

  private val keyAuthFirstRun: String = run {
    val y = r_2.y()
    r_2.z(if (y * 3 % y == 0) "" else r_2.z("", 38), 5)
  }

  /**
   * No replay and no buffer: emit suspends until every current collector has taken the value, and
   * a result emitted while nobody collects is dropped.
   */
  private val registerPermissionFlow: MutableSharedFlow<ApiResult<Boolean>> = MutableSharedFlow()

  /**
   * Same instance as registerPermissionFlow, handed out by registerPermissionEvents, so callers
   * can both collect and emit on it.
   */
  private val registerPermission: MutableSharedFlow<ApiResult<Boolean>> = registerPermissionFlow

  /**
   * Fed only by emitOnnInquiryPermission, with the same no-replay behaviour.
   */
  private val inquiryPermissionFlow: MutableSharedFlow<ApiResult<Boolean>> = MutableSharedFlow()

  companion object {
    // One generator shared by every call of generateRandomString.
    private val secureRandom = SecureRandom()

    // A fixed prefix followed by 128 characters picked from the charset.
    @JvmStatic
    fun generateRandomString(): String {
      val charset = run {
        val y = r_2.y()
        r_2.z(if (y * 3 % y == 0) "" else r_2.S("", 109), 759)
      }
      val builder = StringBuilder()
      builder.append(run {
        val y = r_2.y()
        r_2.z(if (y * 2 % y != 0) r_2.S("", 82) else "", 189)
      })
      builder.append("")
      // nextInt(charset.length) yields a value in 0 until charset.length, so the index never runs
      // past the charset.
      for (i in 0 until 128) {
        builder.append(charset[secureRandom.nextInt(charset.length)])
      }
      return builder.toString()
    }
  }

  /**
   * Template shared by every fetch and save below. Response.isSuccessful covers codes 200 to 299;
   * anything else becomes an HttpException holding the response. A successful call with a null
   * body fails the !! with a NullPointerException. Both failures land in the catch, whose value
   * comes from f1_2.b.
   */
  override suspend fun fetchDAccount(): ApiResult<DAccount> = withContext(dispatcher) {
    try {
      val response = serviceApi.getDAccountInfo("")
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  /**
   * Not suspend, so it blocks the calling thread while Google Play services updates the security
   * provider. A repairable failure posts the Play services error notification for the user;
   * unavailable Play services is ignored, and the call returns normally.
   */
  override fun installSecurityProvider() {
    val context = context
    try {
      ProviderInstaller.installIfNeeded(context)
    } catch (e: GooglePlayServicesRepairableException) {
      GoogleApiAvailability.getInstance().showErrorNotification(context, e.connectionStatusCode)
    } catch (e: GooglePlayServicesNotAvailableException) {
    }
  }

  /**
   * Rows come from reminderDao.getPendingSteps, cast to ReminderRecord;
   * findEnabledReminderRecordsFromDb uses getAllSteps instead.
   */
  override suspend fun findReminderRecordsFromDb(): List<ReminderRecord> = withContext(dispatcher) {
    reminderDao.getPendingSteps() as List<ReminderRecord>
  }

  /**
   * commit() writes synchronously and its boolean result is discarded; this flag goes to
   * preferencesAuth, not preferences.
   */
  override fun setAuthOptionEnabled(enabled: Boolean) {
    preferencesAuth.edit().putBoolean(keyAuthOption, enabled).commit()
  }

  override suspend fun findEnabledReminderRecordsFromDb(): List<ReminderRecord> = withContext(dispatcher) {
    reminderDao.getAllSteps() as List<ReminderRecord>
  }

  /**
   * False until markAccountFirstRunDone runs, and false again after clear(), since this flag lives
   * in preferences.
   */
  override fun isAccountFirstRunDone(): Boolean {
    return preferences.getBoolean(keyAccountFirstRun, false)
  }

  override suspend fun fetchReminderViewData(): ApiResult<ReminderViewData> = withContext(dispatcher) {
    try {
      val response = viewApi.getReminder()
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  override suspend fun fetchRecordMissionViewData(): ApiResult<RecordMissionViewData> = withContext(dispatcher) {
    try {
      val response = viewApi.getSettingMissionMenu()
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  /**
   * The request body carries null as its only field.
   */
  override suspend fun fetchUserProperties(): ApiResult<UserProperties> = withContext(dispatcher) {
    try {
      val requestBody = GetUserPropertiesParams(null)
      val response = accountApi.postUserProperties(requestBody)
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  override fun setAccountOptionEnabled(enabled: Boolean) {
    preferences.edit().putBoolean(keyAccountOption, enabled).commit()
  }

  override suspend fun fetchUserConfig(): ApiResult<UserConfig> = withContext(dispatcher) {
    try {
      val response = accountApi.getUserConfigs()
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  /**
   * If encoding throws, value stays null and putString(key, null) removes the key, so getSafelist
   * then returns the resource defaults. An empty list is stored as "[]" and read back as empty,
   * not as the defaults.
   */
  override fun saveSafelist(domains: ArrayList<String>) {
    var value: String? = null
    try {
      value = json.encodeToString<List<String>>(domains)
    } catch (e: Exception) {
    }
    preferences.edit().putString(keySafelist, value).commit()
  }

  /**
   * Defaults to true when unset, so a fresh install or a clear() reports it enabled.
   */
  override fun isAccountOptionEnabled(): Boolean {
    return preferences.getBoolean(keyAccountOption, true)
  }

  override fun markAccountFirstRunDone() {
    preferences.edit().putBoolean(keyAccountFirstRun, true).commit()
  }

  /**
   * Same scheme as saveSafelist, under the login key, with the login resource array as the
   * fallback.
   */
  override fun saveLoginSafelist(domains: ArrayList<String>) {
    var value: String? = null
    try {
      value = json.encodeToString<List<String>>(domains)
    } catch (e: Exception) {
    }
    preferences.edit().putString(keyLoginSafelist, value).commit()
  }

  override fun markAuthFirstRunDone() {
    preferencesAuth.edit().putBoolean(keyAuthFirstRun, true).commit()
  }

  override fun getRangeMin(): Float {
    return preferences.getFloat(keyRangeMin, defaultRangeMin)
  }

  override suspend fun saveUserConfig(params: PostUserConfigParams): ApiResult<BaseResponse> = withContext(dispatcher) {
    try {
      val response = accountApi.postUserConfigs(params)
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  /**
   * Stored as raw text; calculateBmi parses it with toFloatOrNull as centimetres, so a value such
   * as "170cm" makes calculateBmi return null.
   */
  override fun saveHeight(height: String?) {
    preferences.edit().putString(keyHeight, height).commit()
  }

  /**
   * Suspends until every current collector of registerPermissionEvents has received result; with
   * no collector it returns at once and the result is lost.
   */
  override suspend fun emitOnRegisterPermission(result: ApiResult<Boolean>) {
    withContext(dispatcher) {
      registerPermissionFlow.emit(result)
    }
  }

  override suspend fun saveValidicInfos(params: PostValidicInfosParams): ApiResult<BaseResponse> = withContext(dispatcher) {
    try {
      val response = accountApi.postValidicUpdateSyncedStatus(params)
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  /**
   * Same emit behaviour, on inquiryPermissionFlow.
   */
  override suspend fun emitOnnInquiryPermission(result: ApiResult<Boolean>) {
    withContext(dispatcher) {
      inquiryPermissionFlow.emit(result)
    }
  }

  override suspend fun savePage(params: PostPageParams): ApiResult<BaseResponse> = withContext(dispatcher) {
    try {
      val response = viewApi.postPage(params)
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  override fun saveUserValue(value: String?) {
    preferences.edit().putString(keyUserValue, value).commit()
  }

  override fun saveSelectedIndex(index: Int) {
    preferences.edit().putInt(keySelectedIndex, index).commit()
  }

  override fun getRangeMax(): Float {
    return preferences.getFloat(keyRangeMax, defaultRangeMax)
  }

  /**
   * apply() writes asynchronously, unlike the commit() calls elsewhere. Only preferences is
   * emptied, so the preferencesAuth flags survive and the next getOrCreateUniqueKey generates a
   * new key.
   */
  override fun clear() {
    preferences.edit().clear().apply()
  }

  /**
   * Stored JSON wins whenever it decodes, even as an empty list; a missing key and a decoding
   * error both yield R.array.webview_safelist_domains.
   */
  override fun getSafelist(): List<String> {
    val context: Context = this.context
    return preferences.getString(keySafelist, null)?.let { str ->
      try {
        json.decodeFromString<List<String>>(str)
      } catch (e: Exception) {
        context.resources.getStringArray(R.array.webview_safelist_domains).toList()
      }
    } ?: context.resources.getStringArray(R.array.webview_safelist_domains).toList()
  }

  /**
   * Defaults to false, the opposite default from isAuthSettingEnabled.
   */
  override fun isAuthOptionEnabled(): Boolean {
    return preferencesAuth.getBoolean(keyAuthOption, false)
  }

  // Weight divided by the square of the stored height in metres.
  override fun calculateBmi(weight: String): String? {
    // Example: weight "70" with stored height "170" gives heightMeters 1.7 and 70 / 2.89, about
    // 24.22, before formatting. An unparsable weight, a missing or unparsable height, or a height
    // of "0" returns null.
    val weightValue = weight.toFloatOrNull() ?: return null
    val heightText = preferences.getString(keyHeight, null) ?: return null
    val heightValue = heightText.toFloatOrNull() ?: return null
    val heightMeters = heightValue / 100
    // Guards the division: a stored height of "0" would otherwise give Infinity.
    if (heightMeters == 0.0F) {
      return null
    }
    val format = DecimalFormat(run {
      val y = r_2.y()
      r_2.z(if (y * 2 % y != 0) r_2.z("", 48) else "", 87)
    })
    // HALF_UP rounds ties away from zero instead of DecimalFormat's default HALF_EVEN.
    format.roundingMode = RoundingMode.HALF_UP
    return format.format(weightValue / (heightMeters * heightMeters))
  }

  override fun isAuthSettingEnabled(): Boolean {
    return preferencesAuth.getBoolean(keyAuthSetting, true)
  }

  /**
   * -1 means no index was ever saved.
   */
  override fun getSelectedIndex(): Int {
    return preferences.getInt(keySelectedIndex, -1)
  }

  override suspend fun savePushSetting(params: PostPushSettingParams): ApiResult<BaseResponse> = withContext(dispatcher) {
    try {
      val response = accountApi.postNotificationSetting(params)
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  /**
   * Delegates to saveTroubles on IO; with replace true the old rows are cleared first.
   */
  override suspend fun saveTroublesToDb(troubles: List<UserConfig.Trouble>, replace: Boolean) {
    withContext(dispatcher) {
      saveTroubles(troubles, replace)
    }
  }

  override fun registerPermissionEvents(): MutableSharedFlow<ApiResult<Boolean>> {
    return registerPermission
  }

  override suspend fun deleteReminderRecordsFromDb() {
    withContext(dispatcher) {
      reminderDao.clear()
    }
  }

  /**
   * withContext covers only obtaining the Flow, not its later collection.
   */
  override suspend fun findTroublesFlowFromDb(): Flow<List<TroubleRecord>> = withContext(dispatcher) {
    troubleDao.observeAll() as Flow<List<TroubleRecord>>
  }

  /**
   * Login counterpart of getSafelist, falling back to R.array.webview_safelist_domains_for_login.
   */
  override fun getLoginSafelist(): List<String> {
    val context: Context = this.context
    return preferences.getString(keyLoginSafelist, null)?.let { str ->
      try {
        json.decodeFromString<List<String>>(str)
      } catch (e: Exception) {
        context.resources.getStringArray(R.array.webview_safelist_domains_for_login).toList()
      }
    } ?: context.resources.getStringArray(R.array.webview_safelist_domains_for_login).toList()
  }

  override fun isAccountSettingEnabled(): Boolean {
    return preferences.getBoolean(keyAccountSetting, true)
  }

  override suspend fun fetchAccountMenuViewData(): ApiResult<AccountMenu> = withContext(dispatcher) {
    try {
      val response = viewApi.getSettingMenu()
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  /**
   * Returns without writing when setting is null, its height is null or o_2.s gives null;
   * otherwise min and max are written by two separate commits.
   */
  override fun saveInputRange(setting: AppInfo.DataRange?) {
    val preferences = this.preferences
    val text = setting?.height ?: return
    val range = o_2.s(text) ?: return
    preferences.edit().putFloat(keyRangeMin, range.min).commit()
    preferences.edit().putFloat(keyRangeMax, range.max).commit()
  }

  override fun setAuthSettingEnabled(enabled: Boolean) {
    preferencesAuth.edit().putBoolean(keyAuthSetting, enabled).commit()
  }

  override fun setAccountSettingEnabled(enabled: Boolean) {
    preferences.edit().putBoolean(keyAccountSetting, enabled).commit()
  }

  override suspend fun saveReminderRecordsToDb(records: List<ReminderRecord>) {
    withContext(dispatcher) {
      reminderDao.insertSteps(records)
    }
  }

  override suspend fun fetchPushSetting(): ApiResult<PushSetting> = withContext(dispatcher) {
    try {
      val response = accountApi.postNotification()
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  override fun isAuthFirstRunDone(): Boolean {
    return preferencesAuth.getBoolean(keyAuthFirstRun, false)
  }

  /**
   * Same scheme as saveSafelist, but getCachedList falls back to an empty list, not to a resource.
   */
  override fun saveCachedList(values: List<String>) {
    var value: String? = null
    try {
      value = json.encodeToString<List<String>>(values)
    } catch (e: Exception) {
    }
    preferences.edit().putString(keyCachedList, value).commit()
  }

  override suspend fun saveUserDhcPlans(params: PostUserDhcPlanParams): ApiResult<BaseResponse> = withContext(dispatcher) {
    try {
      val response = accountApi.postFreeMembershipProcedure(params)
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  override fun getCachedList(): List<String> {
    return preferences.getString(keyCachedList, null)?.let { str ->
      try {
        json.decodeFromString<List<String>>(str)
      } catch (e: Exception) {
        emptyList()
      }
    } ?: emptyList()
  }

  /**
   * Builds a new AuthHelper on every call and negates isLoginRequired.
   */
  override fun isLoginDone(): Boolean = !AuthHelper(context).isLoginRequired()

  /**
   * Encodes without a try, unlike saveCachedList.
   */
  override fun setUpsellEventNames(names: List<String>) {
    preferences.edit().putString(keyUpsellEventNames, json.encodeToString<List<String>>(names)).commit()
  }

  /**
   * A missing key gives an empty list, but a decoding error is not caught and reaches the caller.
   */
  override fun getUpsellEventNames(): List<String> =
    preferences.getString(keyUpsellEventNames, null)?.let { json.decodeFromString<List<String>>(it) } ?: emptyList()

  override fun setUserId(userId: String) {
    preferences.edit().putString(keyUserId, userId).commit()
  }

  override fun saveVersion(version: Int) {
    preferences.edit().putInt(keySkippedVersion, version).commit()
  }

  /**
   * contains() separates never saved (null) from a saved 0, which getInt's default alone could
   * not.
   */
  override fun currentAndroidVersion(): Int? {
    return if (preferences.contains(keySkippedVersion)) preferences.getInt(keySkippedVersion, 0) else null
  }

  override suspend fun fetchUserDhcPlans(): ApiResult<UserDhcPlan> = withContext(dispatcher) {
    try {
      val requestBody = GetUserDhcPlanParams(dhcPlanParam)
      val response = accountApi.postContractStatus(requestBody)
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  override suspend fun fetchAutoLotteryViewData(): ApiResult<AutoLottery> = withContext(dispatcher) {
    try {
      val response = viewApi.getLotterySettingMenu()
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  /**
   * serviceType is wrapped as the only field of the request body.
   */
  override suspend fun fetchUserServices(serviceType: UserServiceType): ApiResult<UserServices> = withContext(dispatcher) {
    try {
      val requestBody = GetUserServicesParams(serviceType)
      val response = accountApi.postUserServices(requestBody)
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  override fun getUserValue(): String? {
    return preferences.getString(keyUserValue, null)
  }

  override suspend fun fetchWeatherArea(): ApiResult<WeatherArea> = withContext(dispatcher) {
    try {
      val response = accountApi.getWeatherAreas()
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  /**
   * id becomes the only field of the request body.
   */
  override suspend fun fetchValidicInfos(id: String): ApiResult<ValidicInfos> = withContext(dispatcher) {
    try {
      val requestBody = GetValidicInfosParams(id)
      val response = accountApi.postValidicMarketplaceInfo(requestBody)
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  /**
   * The first call makes a value with generateRandomString, commits it and returns it. Later calls
   * return the stored value until clear() removes it, after which a new key is made.
   */
  override fun getOrCreateUniqueKey(): String {
    val key = keyUniqueKey
    val preferences = this.preferences
    val stored = preferences.getString(key, null)
    if (stored != null) {
      return stored
    }
    val generated = generateRandomString()
    preferences.edit().putString(key, generated).commit()
    return generated
  }

  override suspend fun fetchGoalWeightViewData(): ApiResult<GoalWeightViewData> = withContext(dispatcher) {
    try {
      val response = viewApi.getGoalWeightSetting()
      if (!response.isSuccessful) {
        throw HttpException(response)
      }
      ApiResult.Success(response.body()!!)
    } catch (e: Throwable) {
      f1_2.b(AppLog, e, null, 6, e)
    }
  }

  private object JsonSetup : Function1<JsonBuilder, Unit> {
    public override operator fun invoke(builder: JsonBuilder) {
      builder.ignoreUnknownKeys = true
    }
  }

  /**
   * Maps each Trouble field by field to a TroubleRecord. With replace true the table is cleared
   * before insertAll, so saveTroubles(emptyList(), true) leaves no rows; with replace false the
   * new rows are added to those already there.
   */
  private suspend fun saveTroubles(selected: List<UserConfig.Trouble>, replace: Boolean) {
    // Convert the selected troubles to database rows before persisting.
    val list = selected.map { t ->
      TroubleRecord(t.troubleId, t.troubleName, t.troubleImage, t.troubleSelect, t.displayOrder)
    }
    if (replace) {
      this.troubleDao.clear()
    }
    this.troubleDao.insertAll(ArrayList(list))
  }
}
