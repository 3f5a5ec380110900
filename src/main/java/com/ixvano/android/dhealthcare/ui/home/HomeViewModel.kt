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
}
