package com.ixvano.android.dhealthcare.ui.home

import app.alarm.AllowedUrlMatcher
import app.databinding.FragmentHomeBinding
import app.analytics2.AnalyticsTracker
import app.mission2.PushSetting
import app.mylog2.Home
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment
import entities.AggregateStepCountRecord
import entities.StepGoalRecord

/*
 * Names HomeFragment uses for members that exist under other names: each one only forwards.
 */

/** The loaded value of a result. */
internal val <T> ApiResult.Success<T>.payload: T
    get() = value

internal val FragmentHomeBinding.root
    get() = rootLayout

/** The ring that shows today's steps against the goal. */
internal val FragmentHomeBinding.stepCountProgress
    get() = todayStepCountIndicator

internal val BaseWebViewFragment.urlValidator: AllowedUrlMatcher
    get() = webViewHelper

internal fun AllowedUrlMatcher.isAllowed(url: String?): Boolean = matchesAllowedPattern(url)

internal fun BaseWebViewFragment.loadWebUrl(url: String) = loadPage(url)

internal val StepGoalRecord.stepGoal: Long
    get() = goalSteps

internal val StepGoalRecord.date
    get() = measuredAt

internal val AggregateStepCountRecord.date
    get() = measuredAt

/** A paid member's menu. */
internal val Home.Menu.isPaidMember: Boolean
    get() = paidFlag

/** A menu item is paid-only when it carries the upsell page to open instead. */
internal val Home.Menu.recordMissionPaidOnly: String?
    get() = upsellUrlMission

internal val Home.Menu.goalWeightPaidOnly: String?
    get() = upsellUrlWeight

internal val Home.Menu.autoLotteryPaidOnly: String?
    get() = upsellUrlAuto

/** Analytics under the names the home screen uses. */
internal fun AnalyticsTracker.AnalyticsEvents.setScreenName(screenName: String) = logScreenView(screenName)

internal val AnalyticsTracker.AnalyticsEvents.upsellEvent: AnalyticsTracker.LogEvent
    get() = AnalyticsTracker.homeScreen

internal fun AnalyticsTracker.AnalyticsEvents.toPropertyValue(codes: List<String?>): String? =
    codesToLabels(codes.filterNotNull())

internal fun AnalyticsTracker.AnalyticsEvents.pushSettingsValue(pushSetting: PushSetting?, isPremium: Boolean): String =
    describeFlags(pushSetting, isPremium)
