package com.ixvano.android.dhealthcare.ui.home

import androidx.lifecycle.ViewModel
import app.mission2.DAccount as Account
import app.mission2.MissionStateResult
import app.mission2.PushSetting
import app.mission2.UserConfig
import app.mission2.UserDhcPlan
import app.mission2.UserProperties
import app.network.ApiResult
import app.push.fcm.FcmActionManager
import app.repository.DataRepository
import app.repository.HealthRepository
import app.repository.LegacyVersionStore
import app.repository.MissionDataSource
import entities.SuccessMissionRecord
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.viewModelScope
import app.home.coroutines.CallTodaySuccessMissionsFlow
import app.home.coroutines.DeleteOldRecordsFromDb
import app.home.coroutines.FetchDAccount
import app.home.coroutines.FetchMissions
import app.home.coroutines.FetchPushSetting
import app.home.coroutines.FetchUserConfigJob
import app.home.coroutines.FetchUserDhcPlansJob
import app.home.coroutines.FetchUserPropertiesJob
import app.home.coroutines.MigratePrevVersionDataJob
import app.home.coroutines.RegisterPushSettingJob
import app.home.coroutines.SaveNewReportDialogJob
import app.home.coroutines.callTodayLocalStepCountFlow
import app.home.coroutines.callTodayStepMissionGoalsFlow
import app.home.coroutines.saveUserPlans
import app.home.coroutines.saveWeeklyStepCount
import app.home.coroutines.triggerStepNotificationUpdate
import app.home.coroutines.updateSuccessMissionIsShown
import app.home.coroutines.waitForWeeklyStepsAndAdviceVisible
import app.models.params.PostPageParams
import app.mylog2.Home
import app.analytics2.AppLog
import app.data.config.HomeBackInfo
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.serialization.json.Json
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * State holder of the home tab. Its work is done by the coroutine jobs in app.home.coroutines,
 * which read the repositories below and publish their results on the flows.
 */
class HomeViewModel(
    /**
     * 歩数データを取得・送信するためのリポジトリ
     */
    val stepRepository: DataRepository,

    /**
     * アカウントに関するデータを取得するためのリポジトリ
     */
    val repository: HealthRepository,

    /**
     * ミッションに関するデータを取得するためのリポジトリ
     */
    val missionRepository: MissionDataSource,

    /**
     * 旧バージョンのデータを削除するためのリポジトリ
     */
    val legacyVersionStore: LegacyVersionStore,

    /**
     * プッシュ通知の登録を行うマネージャ
     */
    val fcmActionManager: FcmActionManager
) : ViewModel() {

    /** The step repository under the names the step jobs use. */
    val dataRepository: DataRepository
        get() = stepRepository
    val healthDataRepository: DataRepository
        get() = stepRepository

    /** The account repository under the names the account and plan jobs use. */
    val userRepository: HealthRepository
        get() = repository
    val userPlanRepository: HealthRepository
        get() = repository

    /** The repositories under the preference names the home screen uses. */
    val appPreferences: HealthRepository
        get() = repository
    val missionPreferences: MissionDataSource
        get() = missionRepository
    val prevVersionPreferences: LegacyVersionStore
        get() = legacyVersionStore

    /** The mission repository, which also keeps the mission calendar help flag. */
    val flagStore: MissionDataSource
        get() = missionRepository

    /**
     * Results of the loads. Each is a plain shared flow with no replay, so a result emitted while
     * nobody collects is lost.
     */
    val configFlow = MutableSharedFlow<ApiResult<UserConfig>>()
    val dhcPlansFlow = MutableSharedFlow<ApiResult<UserDhcPlan>>()
    val userPropertiesFlow = MutableSharedFlow<ApiResult<UserProperties>>()
    val userProfileState = MutableSharedFlow<ApiResult<Account>>()
    val vitalDefaultsState = MutableSharedFlow<ApiResult<PushSetting>>()
    val clearMissionState = MutableSharedFlow<ApiResult<MissionStateResult>>()

    /** Today's success missions that are not shown yet. */
    val successMissionsFlow = MutableSharedFlow<List<SuccessMissionRecord>>()

    /** Today's step mission goals (step counts). */
    val missionGoals = MutableSharedFlow<List<Float>>()

    /** Today's step count. */
    val todaySteps = MutableSharedFlow<Long>()

    /** True asks for the advice card; null follows it at once. */
    val adviceVisible = MutableSharedFlow<Boolean?>()

    /** Emits when the weekly steps were sent, or when sending them failed the first time. */
    val stepUpdateFlow = MutableSharedFlow<Unit>()

    /** Failed sends of the weekly steps in a row; 0 after a success or the last retry. */
    var retryCount = 0

    /** The flows above under the names the home screen reads. */
    val uiEventUserConfig get() = configFlow
    val uiEventDhc get() = dhcPlansFlow
    val uiEventProperties get() = userPropertiesFlow
    val uiEventPush get() = vitalDefaultsState
    val uiEventDhcContract get() = userProfileState
    val uiEventHasStepGoal get() = clearMissionState
    val uiEventGoalMarks get() = missionGoals
    val uiEventShowDialogProgress get() = adviceVisible
    val uiEventPresentForPoint get() = successMissionsFlow
    val stepCount get() = todaySteps

    /** Home view data; Empty until the screen asks for it with [getHomeViewData]. */
    val uiEvent = MutableStateFlow<ApiResult<Home>>(ApiResult.Empty)

    /** Emits after the weekly steps were sent: the screen then reloads the home view data. */
    val backInfo get() = stepUpdateFlow

    /** Today's step goal and the latest synced step count, read from the step repository. */
    val stepGoal = flow { emitAll(stepRepository.fetchLatestStepRecord()) }
    val syncLiveData = flow { emit(stepRepository.fetchAggregateStepCount()) }

    /** The running daily, weekly-step and mission loads; the screen replaces them on resume. */
    var dataJob: Job? = null
    var stepJob: Job? = null
    var missionJob: Job? = null

    fun getHomeViewData() {
        viewModelScope.launch {
            uiEvent.emit(ApiResult.Loading)
            uiEvent.emit(stepRepository.fetchStepRecords())
        }
    }

    /** Reloads the home view data; a reached step mission mark first sends the steps. */
    fun refresh(triggerStepMission: Float? = null, shouldRefreshBackground: Boolean = true) {
        if (triggerStepMission != null) {
            viewModelScope.launch { triggerStepNotificationUpdate(triggerStepMission) }
        }
        getHomeViewData()
    }

    suspend fun fetchUserConfig() = FetchUserConfigJob(this)()
    suspend fun fetchUserDhcPlans() = FetchUserDhcPlansJob(this)()
    suspend fun fetchUserProperties() = FetchUserPropertiesJob(this)()
    suspend fun fetchPushSettings() = FetchPushSetting(this).invoke()
    suspend fun deleteOldRecords() = DeleteOldRecordsFromDb(this).invoke()
    suspend fun registerPushSetting(permissionFlag: Boolean) = RegisterPushSettingJob(permissionFlag, this)()
    suspend fun registerMember() = saveUserPlans()
    suspend fun callTodaySuccessMissions() = CallTodaySuccessMissionsFlow(this).invoke()
    suspend fun updateMissionShown(missionId: String?) = updateSuccessMissionIsShown(missionId)
    suspend fun deletePrevVersionData() = MigratePrevVersionDataJob(this)()
    suspend fun postPage(params: PostPageParams) = SaveNewReportDialogJob(params, this)()
    suspend fun fetchShowHomeContents() = waitForWeeklyStepsAndAdviceVisible(this)

    suspend fun fetchStepMissionGoals(delayMillis: Long) {
        delay(delayMillis)
        callTodayStepMissionGoalsFlow(this)
    }

    suspend fun fetchDailyData() = callTodayLocalStepCountFlow(this)
    suspend fun fetchWeeklySteps() = saveWeeklyStepCount(0L, null, true)
    suspend fun fetchMissionProgress() = FetchMissions(0L, this).invoke()
    /** The hourly reload of the d account (userProfileState). */
    suspend fun fetchDailyAdvice() = FetchDAccount(this).invoke()

    /** The home background images of Remote Config ("home_back_info"); null until read or if unreadable. */
    val homeBackInfo = MutableStateFlow<HomeBackInfo?>(null)

    fun getHomeBackInfo() {
        try {
            val json = Firebase.remoteConfig.getString("home_back_info")
            homeBackInfo.value = Json { ignoreUnknownKeys = true }.decodeFromString<HomeBackInfo>(json)
        } catch (e: Exception) {
            AppLog.log(e, AppLog.Level.WARN)
        }
    }
}
