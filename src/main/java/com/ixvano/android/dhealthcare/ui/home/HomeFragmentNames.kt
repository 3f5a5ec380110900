package com.ixvano.android.dhealthcare.ui.home

import android.widget.TextView
import app.alarm.AllowedUrlMatcher
import app.alarm.CustomSchemeStore
import app.databinding.FragmentHomeBinding
import app.databinding.MenuScreenBinding
import app.analytics2.AnalyticsTracker
import app.mission2.PushSetting
import app.mylog2.Home
import app.network.ApiResult
import app.repository.HealthRepository
import app.repository.LegacyVersionStore
import app.repository.MissionDataSource
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment
import entities.AggregateStepCountRecord
import entities.StepGoalRecord
import entities.SuccessMissionRecord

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

/** The advice area's cover that closes the opened advice when tapped. */
internal val FragmentHomeBinding.adviceOpenedForeground
    get() = adviceOpenedBackground

/** The mission link of the home page is logged as the footer's mission event. */
internal val AnalyticsTracker.AnalyticsEvents.missionNaviEvent: AnalyticsTracker.LogEvent
    get() = AnalyticsTracker.tabbarMission

/*
 * The drawer menu's names for the home view's menu data: the worry (trouble) entries are the
 * five icon slots, the course is the plan, the mission type the record mission target, and the
 * new-article flag the info note.
 */
internal val Home.Menu.healthcarePacks: List<Home.Trouble>?
    get() = troubles

internal val Home.Trouble.iconUrl: String?
    get() = troubleImage

internal val Home.Trouble.name: String?
    get() = troubleName

internal val Home.Menu.planName: String?
    get() = courseName

internal val Home.Menu.planDescription: String?
    get() = courseDescription

internal val Home.Menu.recordMissionTarget: String?
    get() = missionType

internal val Home.Menu.showInfoNote: Boolean
    get() = newArticleFlag

/*
 * The account repository under the preference names the home screen uses. The flags are those
 * the boot and update receivers read for the same purposes: isOffline tells whether the previous
 * version's data was taken over, isEnabled whether the fitness platform is linked.
 */
internal fun HealthRepository.isPushSettingRegistered(): Boolean = hasPendingUpload()

internal fun HealthRepository.setNickname(nickname: String) = setAccount(nickname)

internal fun HealthRepository.getUserName(): String? = getUserValue()

internal fun HealthRepository.isGoogleFitLinked(): Boolean = isEnabled

internal fun HealthRepository.isPrevVersionDataMigrated(): Boolean = isOffline

internal fun HealthRepository.setPrevVersionDataMigrated() = resetState()

/** The previous version's step source becomes the two step flags. */
internal fun HealthRepository.setStepCountSetting(setting: LegacyVersionStore) {
    setNotificationsEnabled(setting.isCurrentVersion())
    setEnabled(setting.isLegacyVersion())
}

/** The previous version's stored version names its step app. */
internal fun LegacyVersionStore.getStepAppId(): String = getStoredVersion()

internal fun LegacyVersionStore.getStepCountSetting(): LegacyVersionStore = this

/** The mission repository under the preference names the home screen uses. */
internal fun MissionDataSource.savePresentMissions(missions: List<SuccessMissionRecord>) = setMissions(missions)

internal fun MissionDataSource.getConfettiShownDate(): String? = getToken()

internal fun MissionDataSource.setConfettiShownDate(date: String) = setToken(date)

/** The other tabs' links of CustomSchemeStore.otherTabPaths, by the tab that handles them. */
internal fun CustomSchemeStore.isMyLogScheme(link: String): Boolean =
    otherTabPaths.any { it.startsWith("view/home/") && link.contains(it) }

internal fun CustomSchemeStore.isBenefitScheme(link: String): Boolean =
    otherTabPaths.any { it.startsWith("view/benefit/") && link.contains(it) }

internal fun CustomSchemeStore.isMissionScheme(link: String): Boolean =
    otherTabPaths.any { it.startsWith("view/firstcall") && link.contains(it) }

/*
 * The drawer menu's views under the home screen's names. MenuScreenBinding's fields are named by
 * their constructor position; MainActivityBinding passes the menu_* views in this order (e.g.
 * menu_paid_version_contract is menuGroup, menu_course is sectionDivider, menu_course_name is
 * sectionLabel, the worry icons and labels are iconOne..labelFive).
 */
internal val MenuScreenBinding.menuPaidVersionContract get() = menuGroup
internal val MenuScreenBinding.menuPaidVersionContractButton get() = actionButton
internal val MenuScreenBinding.menuInfoNote get() = bottomText
internal val MenuScreenBinding.menuSettingPaidOnlyIcon get() = extraIcon
internal val MenuScreenBinding.menuSettingPaidOnlyLabel get() = extraText
internal val MenuScreenBinding.menuAccountPaidLabel get() = subtitleText
internal val MenuScreenBinding.menuHealthcarePackIcon1 get() = iconOne
internal val MenuScreenBinding.menuHealthcarePackIcon2 get() = iconTwo
internal val MenuScreenBinding.menuHealthcarePackIcon3 get() = iconThree
internal val MenuScreenBinding.menuHealthcarePackIcon4 get() = iconFour
internal val MenuScreenBinding.menuHealthcarePackIcon5 get() = iconFive
internal val MenuScreenBinding.menuHealthcarePackLabel1 get() = labelOne
internal val MenuScreenBinding.menuHealthcarePackLabel2 get() = labelTwo
internal val MenuScreenBinding.menuHealthcarePackLabel3 get() = labelThree
internal val MenuScreenBinding.menuHealthcarePackLabel4 get() = labelFour
internal val MenuScreenBinding.menuHealthcarePackLabel5 get() = labelFive
internal val MenuScreenBinding.menuPlan get() = sectionDivider
internal val MenuScreenBinding.menuPlanName get() = sectionLabel
/** The binding holds no view for the course description; the drawer layout has one by this id. */
internal val MenuScreenBinding.menuPlanDescription: TextView
    get() = sectionDivider.rootView.requireViewById<TextView>(R.id.menu_course_description)
internal val MenuScreenBinding.menuRecordMission get() = progressDivider
internal val MenuScreenBinding.menuRecordMissionPaidOnlyIcon get() = progressIcon
internal val MenuScreenBinding.menuRecordMissionValue get() = progressText
internal val MenuScreenBinding.menuGoalWeight get() = footerView
internal val MenuScreenBinding.menuGoalWeightLabel get() = footerText
internal val MenuScreenBinding.menuGoalWeightPaidOnlyIcon get() = footerIcon
internal val MenuScreenBinding.menuGoalWeightValue get() = footerLabel
internal val MenuScreenBinding.menuAutoLottery get() = secondMenu
internal val MenuScreenBinding.menuAutoLotteryPaidOnlyIcon get() = firstIcon
