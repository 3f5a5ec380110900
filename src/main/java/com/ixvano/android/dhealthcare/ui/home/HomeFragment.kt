/*
 * Drives the home screen. On creation it starts a stress service, registers the push setting, and
 * checks the time zone. Once the view exists it binds several view-model flows to the step gauge,
 * the weekly indicators, the weather, the advice panel and the side menu held by MainActivity. It
 * also hosts a web view whose close requests on /native/ paths are routed to native screens. Deep
 * links are handled when the view is created and again when home data brings a menu. onResume
 * restarts jobs, throttles fetches by elapsed seconds and runs a date-change poll that onPause
 * cancels.
 */
package com.ixvano.android.dhealthcare.ui.home

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlarmManager
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import coil.load

import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.service.StepCountGoogleFitService
import com.ixvano.android.dhealthcare.service.StepCountService
import com.ixvano.android.dhealthcare.service.StressService
import com.ixvano.android.dhealthcare.ui.MainActivity
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderViewModel
import com.ixvano.android.dhealthcare.ui.mission.MissionDetailSheet
import app.ui.callbacks.CallbackDispatcher
import com.ixvano.android.dhealthcare.ui.mission.MissionViewModel
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import app.home.coroutines.InjectedFragment
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment as DhcWebViewClient

import app.data.config.HomeBackInfo
import app.databinding.FragmentHomeBinding
import dialog.ConfirmDialog
import app.flow.collectWithLifecycle as collectOnLifecycle
import app.alarm.DateUtils
import app.alarm.FormatUtils
import app.alarm.StepCountManager as StepCountHelper
import app.alarm.DateFormats
import app.alarm.TimezonePreferences as TimezoneHelper
import customtoast.ToastAction as ToastType
import app.cylenix.VitalInputSheet as VitalInputSheetFragment
import app.mylog2.Home as HomeViewData
import notification.NotificationUtil
import app.models.params.PostPageParams
import app.present.AutoLotteryDialog
import app.mission2.ContractPlan
import app.mission2.HealthcarePack
import app.mission2.MissionState
import app.mission2.MissionType
import app.mission2.PageType
import app.network.ApiResult as UiEvent
import app.listeners.VersionCheckActivity as BaseActivity
import app.analytics2.AnalyticsTracker.AnalyticsEvents as AnalyticsUtil
import app.analytics2.BrowserUtil
import app.analytics2.DialogHelper
import app.analytics2.AppLog as LogUtil
import app.analytics2.WindowUtil.WindowImpl as ViewUtil

import dagger.hilt.android.AndroidEntryPoint

import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : InjectedFragment() {

    /**
     * Polls every 10 seconds for a change of date. It is created in onResume and cancelled in
     * onPause, so at most one timer exists while the screen is resumed.
     */
    private var timer: Timer? = null
    /**
     * The reference time for the date poll. The task refreshes once when today's formatted date
     * differs from this one, then moves the reference forward. A null value makes the task return
     * without acting.
     */
    private var lastPollZoned: ZonedDateTime? = null
    /**
     * Formatted date of the step goal last drawn. When a goal with a different date arrives, the
     * counter and gauge are zeroed first, so the new day animates up from 0.
     */
    var displayedStepDate: String? = null
    /**
     * Step thresholds from uiEventGoalMarks. Each threshold reached by the step count triggers one
     * refresh with triggerStepMission.
     */
    private var goalMarks: List<Float>? = null
    /**
     * URL opened when the info area is tapped. It holds the list URL when there is more than one
     * information item, and the detail URL otherwise.
     */
    @JvmField var adviceText: String? = null
    /**
     * Title passed to the web view together with adviceText.
     */
    @JvmField var adviceTitle: String? = null
    /**
     * Guards the one-off fetches in onViewCreated. It is a fragment field and outlives the view,
     * so returning to home with a new view does not repeat them.
     */
    private var initialized: Boolean = false
    /**
     * Set when home data comes back Empty. The next onResume then passes shouldRefreshBackground =
     * false and clears the flag.
     */
    private var needsRefresh: Boolean = false
    /**
     * When true, the next step emission zeroes the counter and gauge before drawing, then resets
     * the flag.
     */
    private var resetProgress: Boolean = false
    /**
     * Heights measured after layout and used by animateInfoArea as the text height to fit when
     * collapsed (adviceText) and when expanded (weatherContainer).
     */
    private var collapsedInfoHeight: Int = 0
    private var expandedInfoHeight: Int = 0
    @JvmField var infoExpanded: Boolean = false
    /**
     * Limits the new-report dialog to one showing per fragment instance.
     */
    private var reportDialogShown: Boolean = false
    /**
     * True while any part of the web view is on screen; the scroll listener updates it on every
     * scroll.
     */
    @JvmField var missionBarReady: Boolean = false
    /**
     * Set when the page reports it has loaded. The mission bar animation fires only when this and
     * missionBarReady are both true, and firing clears it.
     */
    @JvmField var missionBarPending: Boolean = false
    /**
     * Text of the present toast. It is shown only when the following has-step-goal Success reports
     * its first mission as CLEAR, and it is dropped on every result.
     */
    @JvmField
    var presentMessage: String? = null
    /**
     * Set by deep links that target the side menu. The next home data Success calls
     * MainActivity.handleBack once and clears it.
     */
    private var menuNavigationPending: Boolean = false
    /**
     * Keeps the auto-lottery dialog to one showing per fragment instance, even if later data still
     * carries the flag.
     */
    private var autoLotteryShown: Boolean = false
    private var isTransitioning: Boolean = false
    /**
     * Blocks a second navigation from repeated close requests. Only onResume resets it, so after
     * leaving and returning links work again.
     */
    private var urlNavigating: Boolean = false
    /**
     * Epoch seconds of the last fetch for each kind. A null value counts as 0, so the first
     * onResume always fetches.
     */
    private var lastDataFetchEpoch: Long? = null
    private var lastStepFetchEpoch: Long? = null
    private var lastGoogleFitFetchEpoch: Long? = null
    /**
     * Formatted date of the last step-mission-goal fetch, so that fetch runs at most once per
     * date.
     */
    private var lastSyncDate: String? = null

    /**
     * Reports whether a step sensor exists, starts the step service, and stores whether the
     * missing-sensor dialog has been shown.
     */
    @Inject
    lateinit var stepCountHelper: StepCountHelper

    /**
     * Kept so the same listener object can be removed in onPause and re-added in onResume.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Holds the preferences and key that record the user's agreement to run outside the UTC+9
     * zone.
     */
    @Inject
    lateinit var timezoneHelper: TimezoneHelper

    /**
     * Valid only between onCreateView and onDestroyView; binding throws outside that window.
     * Posted callbacks and animator listeners read _binding and stop when it is null.
     */
    private var _binding: FragmentHomeBinding? = null
    val binding get() = _binding!!

    private val screenName: String = "home"

    val homeViewModel: HomeViewModel by viewModels()

    /** The home view model, under the name the sheet result handler (app.ui.callbacks.CallbackDispatcher) reads. */
    fun getViewModel(): HomeViewModel = homeViewModel
    /**
     * Saves reminders from the user config to the database and schedules them.
     */
    private val reminderViewModel: ReminderViewModel by viewModels()
    private val missionViewModel: MissionViewModel by viewModels()
    /**
     * Sends the custom present toasts shown on this screen.
     */
    private val toastViewModel: CustomToastViewModel by viewModels()

    /**
     * Matched with contains() against close-request URLs. Order matters there: "/native/mission"
     * is also found inside "/native/mission_complete", and "/native/column" inside
     * "/native/column-top", so the longer paths are tested first.
     */
    private val missionPath: String = "/native/mission"
    private val columnTopPath: String = "/native/column-top"
    private val columnPath: String = "/native/column"
    private val reportPath: String = "/native/report"
    private val campaignPath: String = "/native/campaign"
    private val presentPath: String = "/native/present"
    private val firstCallPath: String = "/native/firstcall"
    private val questionnairePath: String = "/native/questionnaire"
    private val openBrowserPath: String = "/native/open-browser"
    private val loadedPath: String = "/native/loaded"
    private val missionCompletePath: String = "/native/mission_complete"
    /**
     * Query parameter names read from close-request URLs.
     */
    private val urlParam: String = "url"
    private val titleParam: String = "title"
    private val idParam: String = "id"
    private val buttonLabelParam: String = "button_label"

    /**
     * Value animators started here. onPause cancels each one and removes its update listeners, so
     * no frame writes to a paused view.
     */
    private val runningAnimators: ArrayList<ValueAnimator> = ArrayList()
    /**
     * Goal marks already acted on. Each mark triggers its refresh at most once per fragment
     * instance, even if later step emissions pass it again.
     */
    private val shownGoalMarks: ArrayList<Float> = ArrayList()

    /**
     * Fetch intervals in seconds: daily data once an hour (3600), and step and Google Fit restarts
     * every 10 minutes (600).
     */
    private val dataRefreshIntervalSec: Int = 3600
    private val stepRefreshIntervalSec: Int = 600
    private val googleFitRefreshIntervalSec: Int = 600

    /**
     * parameterKey values given to ConfirmDialog. The single "ConfirmDialog" result listener in
     * onViewCreated branches on them.
     */
    @JvmField val resultKeyInfo: String = "result_key_info"
    @JvmField val resultKeyStep: String = "result_key_step"
    @JvmField val resultKeyTimezone: String = "result_key_timezone"
    @JvmField val resultKeyDuplicate: String = "result_key_duplicate"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The migration runs first, so the preference reads that follow see the migrated user id
        // and step setting.
        migrateAndDeletePrevVersionData()

        LogUtil.log("StressService.isRunning: " + StressService.isRunning, Log.INFO)
        // Starts the stress service only when its static isRunning flag is false, so re-creating
        // the fragment does not start it again.
        if (!StressService.isRunning) {
            LogUtil.log("start StressService", Log.INFO)
            val activity = requireActivity()
            StressService.startService(activity, Intent(activity, StressService::class.java))
        }

        val permissionStatus = NotificationUtil.getPermissionStatus(requireActivity())
        // Any status other than 0 is treated as notifications allowed.
        val isNotificationAllowed = permissionStatus != 0
        // The push setting is registered only once; the registered state lives in appPreferences
        // and is read before launching.
        val model = homeViewModel
        if (!model.appPreferences.isPushSettingRegistered()) {
            model.viewModelScope.launch { model.registerPushSetting(isNotificationAllowed) }
        }

        // 32400000 ms = UTC+9 (JST)
        if (TimeZone.getDefault().rawOffset != 32400000) {
            // Shows the agreement dialog on every creation until the user agrees with the checkbox
            // ticked. The result branch for resultKeyTimezone stores the flag only when the
            // checkbox was checked.
            val helper = timezoneHelper
            val isNotJstAgreed = helper.preferences.getBoolean(helper.notJstAgreedKey, false)
            if (!isNotJstAgreed) {
                // Shown on parentFragmentManager, the same manager whose "ConfirmDialog" listener
                // receives the result.
                ConfirmDialog.newInstance(
                    message = getString(R.string.msg_timezone_not_jst),
                    ok = getString(R.string.label_agree),
                    checkbox = true,
                    parameterKey = resultKeyTimezone
                ).show(parentFragmentManager, "ConfirmDialog")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view. Anything still running afterwards must read _binding,
        // not binding.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Cancelling stops the step counter and advice-height animations, so their listeners
        // cannot touch the view after pause.
        runningAnimators.forEach { animator ->
            animator.cancel()
            animator.removeAllUpdateListeners()
        }
        // Removed here and added back in onResume, so scrolling while paused cannot fire the
        // mission bar animation.
        scrollListener?.let { listener ->
            binding.scrollView.viewTreeObserver?.removeOnScrollChangedListener(listener)
        }

        // Puts the advice panel back into its collapsed layout and "more" label, so a half-open
        // state does not carry over to the next resume.
        setupMoreButton()

        // Clearing lastPollZoned as well makes a task run already in progress return early.
        timer?.let {
            it.cancel()
            timer = null
            lastPollZoned = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A stored deep link for this tab is handled now. Links for other tabs are left stored.
        // Links whose targets need menu data are handled again when home data brings a menu.
        val storedDeepLink = customSchemeHelper.deepLink
        if (storedDeepLink != null) {
            val isOtherTabLink = customSchemeHelper.otherTabPaths.any { storedDeepLink.contains(it) }
            if (!isOtherTabLink) {
                handleDeepLink(storedDeepLink, null)
            }
        }

        // One listener serves every ConfirmDialog shown on parentFragmentManager, and the
        // parameter key tells the dialogs apart. resultKeyInfo has no branch, so the weather
        // dialog's result is ignored.
        parentFragmentManager.setFragmentResultListener(
            "ConfirmDialog",
            viewLifecycleOwner
        ) { _, result ->
            val isPositive = result.getBoolean(ConfirmDialog.RESULT_KEY_POSITIVE, false)
            when (result.getString(ConfirmDialog.RESULT_KEY_PARAMETER)) {
                resultKeyTimezone -> {
                    // The agreement is kept only when the checkbox was ticked, whichever button
                    // was pressed.
                    if (result.getBoolean(ConfirmDialog.RESULT_KEY_CHECKED, false)) {
                        timezoneHelper.preferences.edit()
                            .putBoolean(timezoneHelper.notJstAgreedKey, true).apply()
                    }
                }

                // Positive answer to the missing-sensor dialog opens the linked-services menu.
                resultKeyStep -> {
                    if (isPositive) {
                        findNavController().navigate(
                            HomeFragmentDirections.actionHomeToHomeMenu("menu_linked_service")
                        )
                    }
                }

                // Positive answer to the duplicate-contract dialog opens the account menu.
                resultKeyDuplicate -> {
                    if (isPositive) {
                        findNavController().navigate(
                            HomeFragmentDirections.actionHomeToHomeMenu("menu_account")
                        )
                    }
                }
            }
        }

        // The present-mission sheet's button sends its mission (key_id, key_title, key_type): a
        // self mission is cleared (ClearPresentMission) and its present toast waits for the result.
        parentFragmentManager.setFragmentResultListener(
            "MissionDetailSheet",
            viewLifecycleOwner,
            CallbackDispatcher(0, this)
        )

        // The weekly row and the daily gauge both open the step count screen.
        binding.weeklyStepCountContainer.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeToStepCount())
        }

        binding.stepCountProgress.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeToStepCount())
        }

        // adviceOpenedBackground is clickable only while the panel is open (animateInfoArea and
        // setupMoreButton set it), so its state serves as the toggle's current state.
        binding.adviceMore.setOnClickListener {
            animateInfoArea(!binding.adviceOpenedBackground.isClickable)
        }

        // The refresh spinner is cleared when home data ends in Success or Error.
        binding.swipeRefresh.setOnRefreshListener {
            homeViewModel.refresh()
        }

        // Tied to viewLifecycleOwner at RESUMED, so the provider is active only while home is
        // resumed. It returns true for every item, consuming all menu selections.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == android.R.id.home) {
                        (requireActivity() as? MainActivity)?.handleBack()
                    }
                    return true
                }

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // Main home data handler. Empty requests data, Loading and the others toggle the
        // activity's loading state, and Success fills the screen and the side menu.
        homeViewModel.uiEvent.collectOnLifecycle(viewLifecycleOwner) { result ->
            when (result) {
                is UiEvent.Empty -> {
                    // Empty means no data yet: ask for it, and mark that the next onResume should
                    // skip the background refresh.
                    homeViewModel.getHomeViewData()
                    needsRefresh = true
                }

                is UiEvent.Success -> {
                    (requireActivity() as? MainActivity)?.setLoading(false)
                    val payload = result.payload
                    // The info row shows only when there is information text.
                    binding.infoArea.visibility =
                        if (payload.information != null) View.VISIBLE else View.GONE
                    binding.infoTitle.text = payload.information
                    // The badge shows how many more items exist beyond the one in the title. For
                    // example, informationCount 3 shows the badge with 2; a count of 1 or null
                    // hides it.
                    val numberOfInfo = payload.informationCount ?: 0
                    binding.infoNumber.visibility =
                        if (numberOfInfo > 1) View.VISIBLE else View.GONE
                    binding.infoNumber.text = getString(
                        R.string.label_info_number,
                        numberOfInfo - 1
                    )
                    // The click reads adviceText when tapped, so the value assigned below is the
                    // one used; a null URL makes the tap do nothing.
                    binding.infoArea.setOnClickListener {
                        val url = adviceText ?: return@setOnClickListener
                        findNavController().navigate(
                            HomeFragmentDirections.actionHomeToWebView(url, adviceTitle)
                        )
                    }

                    adviceText = if (numberOfInfo > 1) payload.informationListUrl else payload.informationDetailUrl
                    adviceTitle = payload.information
                    // setTitleText returns early when the text is unchanged, so repeated data does
                    // not trigger a remeasure.
                    payload.adviceText?.let { setTitleText(it) }

                    updateWeather(payload.weatherInfo)
                    updateWeeklyIndicators(payload.weeklyActivities)

                    val menu = payload.menu
                    if (menu != null) {
                        // Retries a stored deep link now that menu data exists; targets gated by
                        // paid-only markers need menuInfo to be non-null.
                        customSchemeHelper.deepLink?.let { deepLink ->
                            handleDeepLink(deepLink, menu)
                        }
                        val mainActivity = requireActivity() as? MainActivity
                        if (mainActivity != null) {
                            val menuScreen = mainActivity.binding.menu
                            // The paid-version contract entry is hidden here, while its button
                            // stays wired to showPaidVersionContract.
                            menuScreen.menuPaidVersionContract.visibility = View.GONE
                            menuScreen.menuPaidVersionContractButton.setOnClickListener {
                                mainActivity.showPaidVersionContract(menu)
                            }
                            menuScreen.menuInfoNote.visibility =
                                if (menu.showInfoNote) View.VISIBLE else View.GONE
                            val autoLotteryPaidOnly = menu.autoLotteryPaidOnly
                            val goalWeightPaidOnly = menu.goalWeightPaidOnly
                            val recordMissionPaidOnly = menu.recordMissionPaidOnly
                            // True when any of the three paid-only markers is non-null, which
                            // shows the setting's paid-only icon and label.
                            val hasPaidOnlyMenu = !(recordMissionPaidOnly == null &&
                                    goalWeightPaidOnly == null && autoLotteryPaidOnly == null)
                            menuScreen.menuSettingPaidOnlyIcon.visibility =
                                if (hasPaidOnlyMenu) View.VISIBLE else View.GONE
                            menuScreen.menuSettingPaidOnlyLabel.visibility =
                                if (hasPaidOnlyMenu) View.VISIBLE else View.GONE
                            menuScreen.menuAccountPaidLabel.visibility =
                                if (menu.isPaidMember) View.VISIBLE else View.GONE

                            val icons = listOf(
                                mainActivity.binding.menu.menuHealthcarePackIcon1,
                                mainActivity.binding.menu.menuHealthcarePackIcon2,
                                mainActivity.binding.menu.menuHealthcarePackIcon3,
                                mainActivity.binding.menu.menuHealthcarePackIcon4,
                                mainActivity.binding.menu.menuHealthcarePackIcon5
                            )
                            val labels = listOf(
                                mainActivity.binding.menu.menuHealthcarePackLabel1,
                                mainActivity.binding.menu.menuHealthcarePackLabel2,
                                mainActivity.binding.menu.menuHealthcarePackLabel3,
                                mainActivity.binding.menu.menuHealthcarePackLabel4,
                                mainActivity.binding.menu.menuHealthcarePackLabel5
                            )
                            // Five fixed pack slots. Slot i is shown when the list has a non-null
                            // element at i, and items beyond the fifth are ignored. For example,
                            // two packs show slots 0 and 1 and hide slots 2 to 4.
                            for (i in 0..4) {
                                val packs = menu.healthcarePacks
                                val hasPack = packs?.getOrNull(i) != null
                                icons[i].visibility = if (hasPack) View.VISIBLE else View.GONE
                                labels[i].visibility = if (hasPack) View.VISIBLE else View.GONE
                                icons[i].load(packs?.getOrNull(i)?.iconUrl)
                                labels[i].text = packs?.getOrNull(i)?.name
                            }

                            val planName = menu.planName
                            val planDescription = menu.planDescription
                            // Name and description are shown or hidden together: both show when
                            // either one is non-empty.
                            val showPlan = !(planName.isNullOrEmpty() && planDescription.isNullOrEmpty())
                            val planNameView = menuScreen.menuPlanName
                            planNameView.text = planName
                            planNameView.visibility = if (showPlan) View.VISIBLE else View.GONE
                            val planDescriptionView = menuScreen.menuPlanDescription
                            planDescriptionView.text = planDescription
                            planDescriptionView.visibility = if (showPlan) View.VISIBLE else View.GONE
                            menuScreen.menuPlan.setOnClickListener {
                                mainActivity.navigateFromMenu("menu_course", "menu_top_course", menu.courseUrl)
                            }

                            val recordMissionTarget = menu.recordMissionTarget
                            val goalWeight = menu.goalWeight
                            // && binds tighter than ||. The targets are hidden when both values
                            // are empty, or when both record mission and goal weight are
                            // paid-only. For example, target "3" with both paid-only markers set
                            // gives false.
                            val showTargets = !(recordMissionTarget.isNullOrEmpty() && goalWeight.isNullOrEmpty() ||
                                    recordMissionPaidOnly != null && goalWeightPaidOnly != null)
                            menuScreen.menuRecordMissionPaidOnlyIcon.visibility =
                                if (recordMissionPaidOnly != null) View.VISIBLE else View.GONE
                            val recordMissionValue = menuScreen.menuRecordMissionValue
                            recordMissionValue.text = recordMissionTarget
                            recordMissionValue.visibility = if (showTargets) View.VISIBLE else View.GONE
                            // selectMenu receives the paid-only marker, so the activity decides
                            // what a paid-only item does when tapped.
                            menuScreen.menuRecordMission.setOnClickListener {
                                mainActivity.selectMenu("menu_record_mission", menu.recordMissionPaidOnly)
                            }
                            menuScreen.menuGoalWeightPaidOnlyIcon.visibility =
                                if (goalWeightPaidOnly != null) View.VISIBLE else View.GONE
                            val goalWeightValue = menuScreen.menuGoalWeightValue
                            goalWeightValue.text = goalWeight
                            menuScreen.menuGoalWeightLabel.visibility =
                                if (showTargets) View.VISIBLE else View.GONE
                            goalWeightValue.visibility = if (showTargets) View.VISIBLE else View.GONE
                            menuScreen.menuGoalWeight.setOnClickListener {
                                mainActivity.selectMenu("menu_goal_weight", menu.goalWeightPaidOnly)
                            }
                            menuScreen.menuAutoLotteryPaidOnlyIcon.visibility =
                                if (autoLotteryPaidOnly != null) View.VISIBLE else View.GONE
                            menuScreen.menuAutoLottery.setOnClickListener {
                                mainActivity.selectMenu("menu_auto_lottery", menu.autoLotteryPaidOnly)
                            }
                        }
                    }
                    // Completes a menu deep link: after data arrives, handleBack is called once on
                    // the activity.
                    if (menuNavigationPending) {
                        menuNavigationPending = false
                        (requireActivity() as? MainActivity)?.handleBack()
                    }
                    (requireActivity() as? MainActivity)?.let { mainActivity ->
                        mainActivity.binding.toolbarDpoint.text =
                            payload.dPoint?.let { FormatUtils.formatInt(it) }
                    }
                    (requireActivity() as? MainActivity)?.let { mainActivity ->
                        mainActivity.binding.toolbarForBizContainer.visibility =
                            if (payload.isForBiz) View.VISIBLE else View.GONE
                    }
                    // The tag check avoids adding a second dialog when one with that tag already
                    // exists in the manager.
                    if (payload.autoLotteryFlag && !autoLotteryShown) {
                        autoLotteryShown = true
                        if (parentFragmentManager.findFragmentByTag("AutoLotteryDialog") == null) {
                            AutoLotteryDialog().show(parentFragmentManager, "AutoLotteryDialog")
                        }
                    }
                    // showReportDialog keeps itself to one showing, so repeated Success events
                    // with the same id do nothing.
                    payload.newReportId?.let { showReportDialog(it) }

                    binding.swipeRefresh.isRefreshing = false
                }

                is UiEvent.Loading -> {
                    (requireActivity() as? MainActivity)?.setLoading(true)
                }

                is UiEvent.Error -> {
                    // Errors are only logged; the loading indicator and the refresh spinner are
                    // cleared so the screen is not left busy.
                    val error = result.error
                    val message = error.message
                    LogUtil.log("fetchHomeViewData error: " + error + ", " + message, Log.ERROR)
                    (requireActivity() as? MainActivity)?.setLoading(false)
                    binding.swipeRefresh.isRefreshing = false
                }

                else -> {
                    (requireActivity() as? MainActivity)?.setLoading(false)
                    // Any other event resets the weekly row to empty indicators labelled with the
                    // past six days.
                    updateWeeklyIndicators(null)
                }
            }
        }

        // Each backInfo emission reloads the home data.
        homeViewModel.backInfo.collectOnLifecycle(viewLifecycleOwner) {
            homeViewModel.getHomeViewData()
        }

        // combine emits only after all three flows have emitted once, then again whenever any one
        // of them changes.
        combine(
            homeViewModel.stepGoal, homeViewModel.stepCount, homeViewModel.syncLiveData
        ) { goal, count, sync ->
            Triple(goal, count, sync)
        }.collectOnLifecycle(viewLifecycleOwner) { (goal, count, sync) ->
            var steps: Long = count
            // A missing goal counts as 0, which also makes the progress max 0.
            val stepGoal: Long = goal?.stepGoal ?: 0L

            // The synced count is used only if its Tokyo date is today's Tokyo date. The larger of
            // the two counts wins: count 1200 with today's sync 1500 shows 1500, while a sync from
            // yesterday leaves 1200.
            val syncDate: String? = sync?.date
                ?.let { DateUtils.toTokyo(it) }
                ?.let { DateUtils.formatDate(it) }
            val syncedSteps =
                if (syncDate == DateUtils.formatDate(DateUtils.toTokyo(ZonedDateTime.now()))) sync!!.stepCount else 0L
            if (steps <= syncedSteps) {
                steps = syncedSteps
            }

            if (resetProgress) {
                resetProgress = false
                binding.calorie.text = "0"
                binding.stepCountProgress.progress = 0
            }

            binding.stepCountGoal.text = FormatUtils.formatLong(stepGoal)
            // The gauge maximum is the goal narrowed to Int.
            binding.stepCountProgress.max = stepGoal.toInt()

            // When the goal's date differs from the date drawn last, the display restarts from 0
            // so the new day animates up from zero.
            if (displayedStepDate != null) {
                val goalDate = goal?.date?.let { DateUtils.formatDate(it) }
                if (goalDate != displayedStepDate) {
                    binding.calorie.text = "0"
                    binding.stepCountProgress.progress = 0
                }
            }

            // The start value is read back from the on-screen text, so the animation continues
            // from what is shown. For example, "1,234" gives 1234; unparsable text gives 0.
            val displayStep =
                FormatUtils.parseIntegerWithCommas(binding.calorie.text.toString()) ?: 0
            displayedStepDate = goal?.date?.let { DateUtils.formatDate(it) }

            // Only increases animate. A lower step count leaves the shown value unchanged.
            if (steps > displayStep) {
                val progAnimator = ObjectAnimator.ofInt(
                    binding.stepCountProgress,
                    "progress",
                    steps.toInt()
                )
                progAnimator.duration = 500L
                progAnimator.start()

                // Both animations last 500 ms. Only this value animator is added to
                // runningAnimators, so it is the one onPause cancels.
                val animator = ValueAnimator.ofInt(displayStep, steps.toInt())
                animator?.let {
                    it.duration = 500L
                    it.addUpdateListener { animation ->
                        val animatedStep = animation.animatedValue as Int
                        // Frames can arrive after onDestroyView, so the listener stops once the
                        // binding is gone.
                        if (_binding == null) return@addUpdateListener
                        binding.calorie.text = FormatUtils.formatInt(animatedStep)
                        updateStepSummary(animatedStep.toLong(), stepGoal)
                    }
                    it.start()
                    runningAnimators.add(it)
                }
            }

            // With no steps and nothing shown, the texts are set to "0" directly, because no
            // animation will run to set them.
            if (steps == 0L && displayStep == 0) {
                binding.calorie.text = "0"
                binding.stepCount.text = "0"
                binding.distance.text = "0"
            }

            // Iterates a copy of the marks. With marks [3000, 5000] and 4000 steps, only 3000
            // triggers a refresh; 5000 waits until reached.
            goalMarks?.toMutableList()?.forEach { mark ->
                if (steps >= mark && !shownGoalMarks.contains(mark)) {
                    shownGoalMarks.add(mark)
                    homeViewModel.refresh(triggerStepMission = mark)
                }
            }
        }

        // Fetches run once per fragment instance on viewModelScope, so they continue through a
        // view re-creation.
        if (!initialized) {
            initialized = true
            val model = homeViewModel
            model.viewModelScope.launch { model.fetchUserConfig() }
            model.viewModelScope.launch { model.fetchUserDhcPlans() }
            model.viewModelScope.launch { model.fetchPushSettings() }
            model.viewModelScope.launch { model.fetchUserProperties() }
            model.viewModelScope.launch { model.deleteOldRecords() }
        }

        // User config handling: device check, analytics, nickname, and saving and scheduling
        // reminders.
        homeViewModel.uiEventUserConfig.collectOnLifecycle(viewLifecycleOwner) { event ->
            if (event is UiEvent.Success) {
                val payload = event.payload
                // A device id different from the stored one makes the activity log out.
                if (payload.deviceId != homeViewModel.appPreferences.getDeviceId()) {
                    (requireActivity() as? BaseActivity)?.logout()
                }
                payload.profile?.let { profile ->
                    AnalyticsUtil.logUserProfile(profile)
                    val nickname = profile.nickname
                    if (nickname != null) {
                        homeViewModel.appPreferences.setNickname(nickname)
                    }
                }
                // Sends the names of the selected troubles as the "trouble_settings" user
                // property.
                payload.troubles?.let { troubles ->
                    val selectedInterests = troubles
                        .filter { it.troubleSelect == true }
                        .map { it.troubleName }
                    AnalyticsUtil.setUserProperty(
                        "trouble_settings",
                        AnalyticsUtil.toPropertyValue(selectedInterests)
                    )
                }
                // Reminders are always saved to the database. Scheduling depends on the
                // exact-alarm check below.
                reminderViewModel.saveAllReminderToDb(payload.reminder)
                // From API 34, when any reminder is enabled and exact alarms cannot be scheduled,
                // a dialog offers the alarm permission screen and scheduling is skipped for this
                // event. Otherwise all reminders are scheduled.
                if (Build.VERSION.SDK_INT >= 34) {
                    val alarmManager =
                        requireActivity().getSystemService("alarm") as AlarmManager
                    val reminders = payload.reminder
                    val hasEnabledReminder = reminders != null && (
                            reminders.walking?.flag == true ||
                                    reminders.weight?.flag == true ||
                                    reminders.bloodPressure?.flag == true ||
                                    reminders.temperature?.flag == true ||
                                    reminders.lifestyle?.flag == true ||
                                    reminders.medication?.flag == true
                            )
                    if (hasEnabledReminder && !alarmManager.canScheduleExactAlarms()) {
                        DialogHelper.showConfirmDialog(
                            requireContext(),
                            null,
                            "リマインダー機能を利用するためには「アラームとリマインダー」の許可が必要です",
                            "設定する",
                            "あとで",
                            {
                                startActivity(
                                    Intent(
                                        Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                                        Uri.parse("package:" + requireContext().packageName)
                                    )
                                )
                            },
                            {}
                        )
                    } else {
                        reminderViewModel.scheduleAllReminders(payload.reminder)
                    }
                } else {
                    reminderViewModel.scheduleAllReminders(payload.reminder)
                }
            }
        }

        // Sends push settings as a user property, combined with the premium flag from preferences.
        homeViewModel.uiEventPush.collectOnLifecycle(viewLifecycleOwner) { event ->
            if (event is UiEvent.Success) {
                val pushSetting = event.payload
                val isPremium = homeViewModel.appPreferences.isPremium
                AnalyticsUtil.setUserProperty(
                    "push_settings",
                    AnalyticsUtil.pushSettingsValue(pushSetting, isPremium)
                )
            }
        }

        // Contract status: a non-member is registered, and a paid user with a duplicate contract
        // plan sees a dialog keyed resultKeyDuplicate.
        homeViewModel.uiEventDhc.collectOnLifecycle(viewLifecycleOwner) { event ->
            if (event is UiEvent.Success) {
                val payload = event.payload
                AnalyticsUtil.logContractStatus(payload)

                if (payload.healthcarepack == HealthcarePack.NON_MEMBER) {
                    val model = homeViewModel
                    model.viewModelScope.launch { model.registerMember() }
                }

                if (payload.healthcarepack == HealthcarePack.PAID &&
                    payload.contractplan == ContractPlan.DUPLICATE.code
                ) {
                    ConfirmDialog.newInstance(
                        message = getString(R.string.msg_duplicate_contract),
                        title = getString(R.string.title_duplicate_contract),
                        ok = getString(R.string.label_show_detail),
                        ng = getString(R.string.label_close),
                        checkbox = true,
                        parameterKey = resultKeyDuplicate
                    ).show(parentFragmentManager, "ConfirmDialog")
                }
            }
        }

        // Each property contributes "event_key_value", built from the first entry of its first
        // map. For example, event "a" with [{ "b": 1 }] gives "a_b_1". With no entries the default
        // upsell name is stored, then the names are sent and cleared.
        homeViewModel.uiEventProperties.collectOnLifecycle(viewLifecycleOwner) { event ->
            if (event is UiEvent.Success) {
                val alerts = ArrayList<String>()
                for (property in event.payload.resultData) {
                    val inner = property.property.getOrNull(0)
                    val key = property.event
                    if (key != null && inner != null) {
                        val innerKey = inner.keys.first()
                        alerts.add(key + "_" + innerKey + "_" + inner[innerKey])
                    }
                }
                if (alerts.isEmpty()) {
                    alerts.add("dhcaplstart_upsell_1")
                }
                homeViewModel.appPreferences.setUpsellEventNames(alerts)
                sendAnalyticsEvents()
            }
        }

        // The title is set from the stored user name only when one exists.
        val userName = homeViewModel.appPreferences.getUserName()
        if (userName != null) {
            (requireActivity() as? MainActivity)?.setTitle2(userName)
        }

        // Holds the last error text shown. A toast appears only for a message different from it,
        // so repeated errors toast once. The starting label itself is never toasted.
        var accountErrorMsg = getString(R.string.label_account_error)
        homeViewModel.uiEventDhcContract.collectOnLifecycle(viewLifecycleOwner) { event ->
            if (event is UiEvent.Error) {
                val message = event.error.message
                if (message != null && message != accountErrorMsg) {
                    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                    accountErrorMsg = message
                }
            }
        }

        // Three cases: true shows the sections with a fade-in and measures heights, false requests
        // the home contents, and null shows the sections without animation.
        homeViewModel.uiEventShowDialogProgress.collectOnLifecycle(viewLifecycleOwner) { isShown ->
            if (isShown == true) {
                binding.weeklyStepCountContainer.visibility = View.VISIBLE
                binding.adviceContainer.visibility = View.VISIBLE
                binding.leftPoinkoImg.visibility = View.VISIBLE
                binding.rightPoinkoImg.visibility = View.VISIBLE
                binding.weeklyStepCountContainer.startAnimation(
                    AnimationUtils.loadAnimation(requireContext(), R.anim.home_fade_in)
                )
                binding.adviceContainer.startAnimation(
                    AnimationUtils.loadAnimation(requireContext(), R.anim.home_fade_in)
                )
                binding.leftPoinkoImg.startAnimation(
                    AnimationUtils.loadAnimation(requireContext(), R.anim.home_fade_in)
                )
                binding.rightPoinkoImg.startAnimation(
                    AnimationUtils.loadAnimation(requireContext(), R.anim.home_fade_in)
                )
                // Posted so the heights are read after layout, when they are real values rather
                // than 0.
                binding.weatherContainer.post {
                    val currentBinding = _binding ?: return@post
                    collapsedInfoHeight = currentBinding.adviceText.height
                    expandedInfoHeight = currentBinding.weatherContainer.height
                }
            } else if (isShown == false) {
                val model = homeViewModel
                model.viewModelScope.launch { model.fetchShowHomeContents() }
            } else {
                binding.weeklyStepCountContainer.visibility = View.VISIBLE
                binding.adviceContainer.visibility = View.VISIBLE
                binding.leftPoinkoImg.visibility = View.VISIBLE
                binding.rightPoinkoImg.visibility = View.VISIBLE
            }
        }

        homeViewModel.uiEventHasStepGoal.collectOnLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                // Empty goes out before the save (ClearPresentMission): the save is under way.
                is UiEvent.Loading, is UiEvent.Empty -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                is UiEvent.Success -> {
                    binding.progressBar.visibility = View.GONE
                    // The present toast from MissionDetailSheet shows only when the first mission
                    // is CLEAR. presentMessage is dropped in every case so it is not shown later
                    // by mistake.
                    val mission = event.payload.resultData.getOrNull(0)
                    if (mission?.mState == MissionState.CLEAR) {
                        val message = presentMessage
                        if (message != null) {
                            toastViewModel.sendCustomToast(
                                R.drawable.ic_toast_present,
                                message,
                                ToastType.SHOW_PRESENT_TOP
                            )
                            (requireActivity() as? MainActivity)?.onPresentReceived()
                        }
                    }
                    presentMessage = null
                    // Reloads the page so the web content shows the saved mission.
                    binding.webView.reload()
                }

                else -> {
                    binding.progressBar.visibility = View.GONE
                    presentMessage = null
                }
            }
        }

        // Stores the marks for the step flow; the marks take effect on the next step emission.
        homeViewModel.uiEventGoalMarks.collectOnLifecycle(viewLifecycleOwner) { marks ->
            goalMarks = marks
        }

        // For each present: save it, show a toast, and mark it shown. If any arrived, the page's
        // updateMission() runs, and the pending mission bar animation is dropped.
        homeViewModel.uiEventPresentForPoint.collectOnLifecycle(viewLifecycleOwner) { presents ->
            if (presents != null) {
                homeViewModel.missionPreferences.savePresentMissions(presents)
            }
            presents?.forEach { mission ->
                val message = getString(R.string.msg_get_present, mission.missionName)
                toastViewModel.sendCustomToast(
                    R.drawable.ic_toast_present,
                    message,
                    ToastType.SHOW_PRESENT_TOP
                )
                val model = homeViewModel
                val missionId = mission.missionId
                model.viewModelScope.launch { model.updateMissionShown(missionId) }
            }
            if (!presents.isNullOrEmpty()) {
                binding.webView.loadUrl("javascript:updateMission();")
                missionBarPending = false
            }
        }

        // The spinner stays until PageFinished hides it.
        binding.progressBar.visibility = View.VISIBLE

        webView = binding.webView
        // Works around a rendering issue of this model's WebView
        if (Build.MANUFACTURER == "FUJITSU" && Build.MODEL == "F-01L") {
            webView?.alpha = 0.99f
        }

        // The page URL is a base address with a path from resources appended.
        loadWebUrl("https://portal.example" + getString(R.string.path_contents_box))
        // The handler returns false for PageFinished, true for close requests and HTTP errors, and
        // null for other events.
        setWebEventHandler { event ->
            when (event) {
                is DhcWebViewClient.Event.PageFinished -> {
                    binding.progressBar.visibility = View.GONE
                    false
                }

                is DhcWebViewClient.Event.CloseRequested -> {
                    val url = event.url
                    val uri = Uri.parse(url)
                    var fragmentDestination: NavDirections? = null

                    // Confetti plays at most once per calendar day, tracked by the date stored in
                    // missionPreferences.
                    if (url.contains(missionCompletePath)) {
                        val today = DateUtils.formatDate(ZonedDateTime.now())
                        if (today != homeViewModel.missionPreferences.getConfettiShownDate()) {
                            binding.confettiAnimation.visibility = View.VISIBLE
                            binding.confettiAnimation.playAnimation()
                            homeViewModel.missionPreferences.setConfettiShownDate(today)
                        }
                    } else if (url.contains(missionPath)) {
                        // The first mission close request navigates; later ones are consumed
                        // without action until onResume resets the guard.
                        if (urlNavigating) return@setWebEventHandler true
                        urlNavigating = true
                        AnalyticsUtil.setScreenName("dhcnavi_mission")
                        AnalyticsUtil.logEvent(AnalyticsUtil.missionNaviEvent)
                        fragmentDestination = HomeFragmentDirections.actionHomeToMissionTop()
                    } else if (url.contains(columnTopPath)) {
                        if (urlNavigating) return@setWebEventHandler true
                        urlNavigating = true
                        fragmentDestination = HomeFragmentDirections.actionHomeToHealthColumn(
                            "https://portal.example/health" + getString(R.string.path_column_top)
                        )
                    } else if (url.contains(columnPath)) {
                        // A column request without a url parameter is ignored. A URL the validator
                        // rejects opens in the external browser instead of the in-app column
                        // screen.
                        val fullUrlString = uri.getQueryParameter(urlParam) ?: return@setWebEventHandler true
                        if (urlNavigating) return@setWebEventHandler true
                        urlNavigating = true
                        if (!urlValidator.isAllowed(fullUrlString)) {
                            BrowserUtil.openUrl(requireActivity(), fullUrlString)
                            return@setWebEventHandler true
                        }
                        fragmentDestination = HomeFragmentDirections.actionHomeToHealthColumn(fullUrlString)
                    } else if (url.contains(reportPath)) {
                        val fullUrlString = uri.getQueryParameter(urlParam) ?: return@setWebEventHandler true
                        if (urlNavigating) return@setWebEventHandler true
                        urlNavigating = true
                        if (!urlValidator.isAllowed(fullUrlString)) {
                            BrowserUtil.openUrl(requireActivity(), fullUrlString)
                            return@setWebEventHandler true
                        }
                        fragmentDestination = HomeFragmentDirections.actionHomeToMyLogReport(fullUrlString)
                    } else if (url.contains(campaignPath)) {
                        if (urlNavigating) return@setWebEventHandler true
                        urlNavigating = true
                        // Without a url parameter, the campaign page falls back to the default
                        // campaign path.
                        val fullUrlString = uri.getQueryParameter(urlParam)
                            ?: ("https://portal.example/health" + getString(R.string.path_campaign))
                        if (!urlValidator.isAllowed(fullUrlString)) {
                            BrowserUtil.openUrl(requireActivity(), fullUrlString)
                            return@setWebEventHandler true
                        }
                        fragmentDestination = HomeFragmentDirections.actionHomeToWebView(
                            fullUrlString,
                            getString(R.string.label_campaign)
                        )
                    } else if (url.contains(presentPath)) {
                        // The url parameter is passed as the sheet's fourth argument. This branch
                        // has no urlNavigating guard; the tag check alone prevents a second sheet.
                        val errorMessage = uri.getQueryParameter(urlParam) ?: ""
                        val title = uri.getQueryParameter(titleParam)
                        val id = uri.getQueryParameter(idParam)
                        val buttonLabel = uri.getQueryParameter(buttonLabelParam)

                        if (id != null && parentFragmentManager.findFragmentByTag("MissionDetailSheet") == null) {
                            MissionDetailSheet.newInstance(
                                id,
                                title,
                                MissionType.SELF.code,
                                errorMessage,
                                null,
                                buttonLabel,
                                null,
                                null,
                                null,
                                null
                            ).show(parentFragmentManager, "MissionDetailSheet")
                        }
                    } else if (url.contains(firstCallPath)) {
                        if (urlNavigating) return@setWebEventHandler true
                        urlNavigating = true
                        // Unlike the other branches, a missing url parameter is not returned early
                        // here; the null value goes to the validator.
                        val fullUrlString = uri.getQueryParameter(urlParam)
                        if (!urlValidator.isAllowed(fullUrlString)) {
                            BrowserUtil.openUrl(requireActivity(), fullUrlString)
                            return@setWebEventHandler true
                        }
                        fragmentDestination = HomeFragmentDirections.actionHomeToFirstCall(fullUrlString)
                    } else if (url.contains(questionnairePath)) {
                        val fullUrlString = uri.getQueryParameter(urlParam) ?: return@setWebEventHandler true
                        if (urlNavigating) return@setWebEventHandler true
                        urlNavigating = true
                        if (!urlValidator.isAllowed(fullUrlString)) {
                            BrowserUtil.openUrl(requireActivity(), fullUrlString)
                            return@setWebEventHandler true
                        }
                        fragmentDestination = HomeFragmentDirections.actionHomeToWebView(
                            fullUrlString,
                            getString(R.string.title_questionnaire)
                        )
                    } else if (url.contains(openBrowserPath)) {
                        // Always opens in the external browser, under the same one-navigation
                        // guard.
                        val fullUrlString = uri.getQueryParameter(urlParam) ?: return@setWebEventHandler true
                        if (urlNavigating) return@setWebEventHandler true
                        urlNavigating = true
                        BrowserUtil.openUrl(requireActivity(), fullUrlString)
                    } else if (url.contains(loadedPath)) {
                        // The page signals it has loaded. The animation fires now if the web view
                        // is visible; otherwise the scroll listener fires it later.
                        missionBarPending = true
                        if (missionBarReady) {
                            startMissionBarAnimation()
                        }
                    }

                    // A single navigation after branch selection. Branches that open a sheet or
                    // the browser leave the destination null.
                    if (fragmentDestination != null) {
                        findNavController().navigate(fragmentDestination)
                    }

                    true
                }

                is DhcWebViewClient.Event.HttpErrorEvent -> true

                else -> null
            }
        }

        injectOnce()

        // getLocalVisibleRect returns true when any part of the web view is on screen; reaching
        // that state with an animation pending fires it.
        val listener = ViewTreeObserver.OnScrollChangedListener {
            val currentBinding = _binding ?: return@OnScrollChangedListener
            missionBarReady = currentBinding.webView.getLocalVisibleRect(Rect())
            if (missionBarReady && missionBarPending) {
                startMissionBarAnimation()
            }
        }
        scrollListener = listener
        binding.scrollView.viewTreeObserver?.addOnScrollChangedListener(listener)

        // Without a step sensor, the dialog is offered once per install: the stored flag stops it
        // later, and the tag check avoids stacking it on another ConfirmDialog.
        if (!stepCountHelper.hasStepSensor()) {
            val helper = stepCountHelper
            val wasDialogShown = helper.preferences.getBoolean(helper.sensorDialogShownKey, false)
            if (!wasDialogShown &&
                parentFragmentManager.findFragmentByTag("ConfirmDialog") == null
            ) {
                val dialog = ConfirmDialog.newInstance(
                    message = getString(R.string.msg_not_has_feature_sensor_step),
                    ok = getString(R.string.label_link_service),
                    ng = getString(R.string.label_close),
                    checkbox = true,
                    parameterKey = resultKeyStep
                )
                // show() adds the dialog once the nav host's transaction is done (showNow here
                // throws while it adds the home). commit() writes the flag before continuing.
                dialog.show(parentFragmentManager, "ConfirmDialog")
                val markHelper = stepCountHelper
                markHelper.preferences.edit().putBoolean(markHelper.sensorDialogShownKey, true).commit()
            }
        }

        // Requests back info and then draws the background for today's date from each emission.
        homeViewModel.getHomeBackInfo()
        homeViewModel.homeBackInfo.collectOnLifecycle(viewLifecycleOwner) { backInfo ->
            updateBackgroundImage(backInfo?.items)
        }
    }

    /**
     * Copies the text into adviceTextDummy as well, whose height animateInfoArea uses. The heights
     * are re-measured after layout, and only when the text changed.
     */
    fun setTitleText(text: String) {
        if (binding.adviceText.text == text) return
        binding.adviceText.text = text
        binding.adviceTextDummy.text = text
        binding.weatherContainer.post {
            val currentBinding = _binding ?: return@post
            collapsedInfoHeight = currentBinding.adviceText.height
            expandedInfoHeight = currentBinding.weatherContainer.height
        }
    }

    /**
     * Picks the first item whose start-to-end range contains today. The comparison is string order
     * on the formatted month-day. Without a match, the default background drawable is used.
     */
    fun updateBackgroundImage(backInfoItems: List<HomeBackInfo.Item>?) {
        val today = ZonedDateTime.now().format(DateFormats.monthDayCompactFormatter)
        backInfoItems?.firstNotNullOfOrNull { item ->
            if (item.startDay <= today && today <= item.endDay) item.imageUrl else null
        }?.let { imageUrl ->
            binding.backgroundImg.load(imageUrl)
        } ?: binding.backgroundImg.setImageResource(R.drawable.img_home_back_01)
    }

    override fun onResume() {
        super.onResume()

        // Removing first means the listener is never registered twice when onResume runs without
        // an onPause in between.
        scrollListener?.let { listener ->
            binding.scrollView.viewTreeObserver?.removeOnScrollChangedListener(listener)
            binding.scrollView.viewTreeObserver?.addOnScrollChangedListener(listener)
        }

        // Restarts the daily, weekly and mission jobs on every resume.
        restartJobs()

        // Right after an Empty event, the background refresh is skipped once.
        homeViewModel.refresh(shouldRefreshBackground = !needsRefresh)
        needsRefresh = false
        homeViewModel.getHomeBackInfo()

        // Cancels any old timer before creating a new one, so only one task polls.
        timer?.let {
            it.cancel()
            timer = null
            lastPollZoned = null
        }
        timer = Timer()
        lastPollZoned = ZonedDateTime.now()
        // Runs on the timer thread every 10 s from the start. If resumed at 23:59:55, the run at
        // 00:00:05 sees a new date, moves the reference forward and refreshes once on the UI
        // thread.
        timer?.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    val startedAt = lastPollZoned ?: return
                    val now = ZonedDateTime.now()
                    if (DateUtils.formatDate(now) != DateUtils.formatDate(startedAt)) {
                        lastPollZoned = now
                        activity?.runOnUiThread { homeViewModel.refresh() }
                    }
                }
            },
            0L,
            10000L
        )

        // Sends upsell events saved in preferences, then clears them.
        sendAnalyticsEvents()
        // Resets the navigation guards, so web links work again after returning to home.
        isTransitioning = false
        urlNavigating = false

        val now = ZonedDateTime.now()
        // At most once an hour. With the last fetch at 1000 s and now at 4700 s, the gap is 3700 >
        // 3600, so advice is fetched.
        if (now.toEpochSecond() - (lastDataFetchEpoch ?: 0L) > dataRefreshIntervalSec) {
            val model = homeViewModel
            model.viewModelScope.launch { model.fetchDailyAdvice() }
            lastDataFetchEpoch = now.toEpochSecond()
        }

        // Step mission goals are fetched once per formatted date, on the first resume of each day.
        if (lastSyncDate != DateUtils.formatDate(now)) {
            val model = homeViewModel
            model.viewModelScope.launch { model.fetchStepMissionGoals(0L) }
            lastSyncDate = DateUtils.formatDate(now)
        }

        LogUtil.log("StepCountService.isRunning: " + StepCountService.isRunning, Log.INFO)
        val isLoggedIn = homeViewModel.appPreferences.isLoggedIn
        // Logged in with a sensor: every 10 minutes the service is stopped and started with isInit
        // = true. Between those restarts it is only started if not running. Otherwise the service
        // is stopped.
        if (isLoggedIn && stepCountHelper.hasStepSensor()) {
            if (now.toEpochSecond() - (lastStepFetchEpoch ?: 0L) > stepRefreshIntervalSec) {
                stopStepCountService()
                lastStepFetchEpoch = now.toEpochSecond()
                startStepCountService(isInit = true)
            } else {
                startStepCountService(isInit = false)
            }
        } else {
            stopStepCountService()
        }

        // Same pattern for Google Fit, using its own timestamp and the linked flag.
        val isGoogleFitLinked = homeViewModel.appPreferences.isGoogleFitLinked()
        if (isGoogleFitLinked) {
            if (now.toEpochSecond() - (lastGoogleFitFetchEpoch ?: 0L) > googleFitRefreshIntervalSec) {
                stopGoogleFitService()
                lastGoogleFitFetchEpoch = now.toEpochSecond()
                startGoogleFitService(isInit = true)
            } else {
                startGoogleFitService(isInit = false)
            }
        } else {
            stopGoogleFitService()
        }

        val model = homeViewModel
        // Today's successful missions are requested on every resume.
        model.viewModelScope.launch { model.callTodaySuccessMissions() }
    }

    /**
     * Substring checks run in order and the first match wins, so specific paths precede general
     * ones ("view/home/menu/about/term" before "view/home/menu/about"). The stored link is cleared
     * before routing, so it is handled only once; the exceptions are links matched by the three
     * scheme checks. Menu-target branches set menuNavigationPending.
     */
    fun handleDeepLink(deepLink: String, menuInfo: HomeViewData.Menu?) {
        val schemeHelper = customSchemeHelper
        if (schemeHelper.isMyLogScheme(deepLink) ||
            schemeHelper.isBenefitScheme(deepLink) ||
            schemeHelper.isMissionScheme(deepLink)
        ) {
            return
        }
        customSchemeHelper.deepLink = null
        if (!deepLink.startsWith("dhealthcareapp://")) {
            return
        }

        var pageLoadAction: NavDirections? = null
        // Clears the mission named by mission_id; a link that cannot be parsed or has no id does
        // nothing.
        if (deepLink.contains("view/home?mission_id=")) {
            val missionId = try {
                Uri.parse(deepLink).getQueryParameter("mission_id")
            } catch (e: Exception) {
                null
            }
            if (missionId != null) {
                val model = missionViewModel
                model.viewModelScope.launch { model.clearMission(false, missionId) }
            }
        } else if (customSchemeHelper.vitalInputPaths.any { deepLink.contains(it) }) {
            // The vital input sheet is shown on the parent fragment's manager; with no parent
            // fragment, nothing is shown.
            val manager = parentFragment?.parentFragmentManager
            if (manager != null) {
                VitalInputSheetFragment().show(manager, "VitalInputSheet")
            }
        } else if (deepLink.contains("view/home/calendar?detail_url=")) {
            val detailUrl = try {
                Uri.parse(deepLink).getQueryParameter("detail_url")
            } catch (e: Exception) {
                null
            }
            // Only a habit calendar detail URL opens the sheet, with the lift-habit flag on and
            // the from-mission flag off. Other detail URLs do nothing.
            if (detailUrl != null && detailUrl.contains("/webview/mission_calendar?habit=hb")) {
                val manager = parentFragment?.parentFragmentManager
                if (manager != null) {
                    val sheet = VitalInputSheetFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("key_show_lift_habit", true)
                    bundle.putBoolean("key_from_mission", false)
                    sheet.arguments = bundle
                    sheet.show(manager, "VitalInputSheet")
                }
            }
        } else if (deepLink.contains("view/home/calendar")) {
            // Tested after the detail_url form, so a plain calendar link opens the calendar
            // screen.
            pageLoadAction = HomeFragmentDirections.actionHomeToMissionCalendar()
        } else if (deepLink.contains("view/mission/trouble") || deepLink.contains("view/home/menu/trouble")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_interest_worry")
        } else if (deepLink.contains("view/home/menu/info?detail_url=")) {
            val detailUrl = try {
                Uri.parse(deepLink).getQueryParameter("detail_url")
            } catch (e: Exception) {
                null
            }
            if (detailUrl != null) {
                // A rejected detail URL opens in the external browser, and the method returns
                // without navigating.
                if (!urlValidator.isAllowed(detailUrl)) {
                    BrowserUtil.openUrl(requireActivity(), detailUrl)
                    return
                }
                pageLoadAction = HomeFragmentDirections.actionHomeToWebView(
                    detailUrl,
                    getString(R.string.title_info)
                )
            }
        } else if (deepLink.contains("view/menu/info") || deepLink.contains("view/home/menu/info")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_info")
        } else if (deepLink.contains("view/home/menu/howto")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_app_usage")
        } else if (deepLink.contains("view/home/menu/mission_expect")) {
            // Gated targets need menu data and must not be paid-only; otherwise the method returns
            // and nothing happens.
            if (menuInfo == null || menuInfo.recordMissionPaidOnly != null) return
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_record_mission")
        } else if (deepLink.contains("view/home/menu/profile")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_profile")
        } else if (deepLink.contains("view/home/menu/notification")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_notification")
        } else if (deepLink.contains("view/home/menu/target/weight")) {
            if (menuInfo == null || menuInfo.goalWeightPaidOnly != null) return
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_goal_weight")
        } else if (deepLink.contains("view/home/menu/target/stepcount")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_course")
        } else if (deepLink.contains("view/home/menu/cooperated")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_linked_service")
        } else if (deepLink.contains("view/home/menu/auto_selection")) {
            if (menuInfo == null || menuInfo.autoLotteryPaidOnly != null) return
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_auto_lottery")
        } else if (deepLink.contains("view/home/menu/qa")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_faq")
        } else if (deepLink.contains("view/home/menu/contact")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_contact")
        } else if (deepLink.contains("view/home/menu/about/dhealthcare")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_about_d_healthcare_what")
        } else if (deepLink.contains("view/home/menu/about/term")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_about_d_healthcare_terms")
        } else if (deepLink.contains("view/home/menu/about/type")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_about_d_healthcare_device")
        } else if (deepLink.contains("view/home/menu/about")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_about_d_healthcare")
        } else if (deepLink.contains("view/home/menu/app_info/license")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_about_d_healthcare_license")
        } else if (deepLink.contains("view/home/menu/termsapp")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_privacy_policy")
        } else if (deepLink.contains("view/home/menu/cancel")) {
            pageLoadAction = HomeFragmentDirections.actionHomeToWebView(
                "https://portal.example" + getString(R.string.path_cancel_2),
                getString(R.string.label_cancel_paid_service)
            )
        } else if (deepLink.contains("view/home/menu/account_menu")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_account")
        } else if (deepLink.contains("view/home/menu/supervisor")) {
            menuNavigationPending = true
            pageLoadAction = HomeFragmentDirections.actionHomeToHomeMenu("menu_supervision")
        } else if (deepLink.contains("view/home/menu")) {
            // A bare menu link sets only the pending flag, with no destination.
            menuNavigationPending = true
        } else if (deepLink.contains("view/benefit/campaign")) {
            pageLoadAction = HomeFragmentDirections.actionHomeToWebView(
                "https://portal.example/health" + getString(R.string.path_campaign),
                getString(R.string.label_campaign)
            )
        } else if (deepLink.contains("view/mission")) {
            // Tested after the trouble path and the mission scheme check, so only the remaining
            // mission links reach here.
            pageLoadAction = HomeFragmentDirections.actionHomeToMissionTop()
        } else if (deepLink.contains("view/column?detail_url=")) {
            val detailUrl = try {
                Uri.parse(deepLink).getQueryParameter("detail_url")
            } catch (e: Exception) {
                null
            }
            // A missing detail_url falls back to the column top page; a rejected one opens in the
            // external browser.
            if (detailUrl != null && !urlValidator.isAllowed(detailUrl)) {
                BrowserUtil.openUrl(requireActivity(), detailUrl)
                return
            }
            pageLoadAction = HomeFragmentDirections.actionHomeToHealthColumn(
                detailUrl ?: ("https://portal.example/health" + getString(R.string.path_column_top))
            )
        } else if (deepLink.contains("view/column")) {
            pageLoadAction = HomeFragmentDirections.actionHomeToHealthColumn(
                "https://portal.example/health" + getString(R.string.path_column_top)
            )
        } else if (deepLink.contains("view/forbiz")) {
            pageLoadAction = HomeFragmentDirections.actionHomeToForBiz()
        }

        // At most one navigation per link.
        pageLoadAction?.let {
            findNavController().navigate(it)
        }
    }

    /**
     * Restores the collapsed advice layout: "more" label, forward arrow, transparent non-clickable
     * overlays, full-width container with 4 dp side margins, two lines, and the bottom tied to
     * adviceContainerMargin. The new layoutParams replace the height set by animateInfoArea.
     */
    private fun setupMoreButton() {
        binding.adviceMore.text = getString(R.string.label_more)
        binding.adviceMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_forward,
            0
        )
        binding.adviceOpenedBackground.isClickable = false
        binding.adviceOpenedForeground.isClickable = false
        binding.adviceOpenedBackground.alpha = 0.0F
        binding.adviceOpenedForeground.alpha = 0.0F
        val constraintLayout = binding.constraintLayout
        val constraintSet = ConstraintSet()
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val margin = ViewUtil.dpToPx(requireActivity(), 4)
        lp.setMargins(margin, 0, margin, 0)
        binding.adviceContainer.layoutParams = lp
        binding.adviceText.maxLines = 2
        constraintSet.clone(constraintLayout)
        constraintSet.connect(
            binding.adviceContainer.id,
            ConstraintSet.BOTTOM,
            binding.adviceContainerMargin.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Fills stepCount with kilocalories from dailyStep. The unit follows the second argument: when
     * its distance is 10000 or more, the daily value is shown in km with one decimal. For example,
     * daily 2500 with a second distance of 12000 shows "2.5" km; a second distance of 8000 shows
     * "2500" m.
     */
    fun updateStepSummary(dailyStep: Long, weeklyStep: Long) {
        val kilocalories = StepCountHelper.stepsToKilocalories(dailyStep)
        binding.stepCount.text = kilocalories?.let { FormatUtils.formatInt(it) }
        val dailyDistance = StepCountHelper.stepsToDistance(dailyStep) ?: 0
        val weeklyDistance = StepCountHelper.stepsToDistance(weeklyStep) ?: 0
        binding.distance.text = if (weeklyDistance >= 10000) {
            FormatUtils.formatDecimalOnePlace(dailyDistance / 1000.0)
        } else {
            FormatUtils.formatInt(dailyDistance)
        }

        binding.distanceUnit.text =
            getString(if (weeklyDistance >= 10000) R.string.unit_km else R.string.unit_m)
    }

    /**
     * Calls the page's fireAnimation() and clears the pending flag, so each loaded signal fires
     * the animation once.
     */
    private fun startMissionBarAnimation() {
        LogUtil.log("startMissionBarAnimation is called", Log.ERROR)
        binding.webView.loadUrl("javascript:fireAnimation();")
        missionBarPending = false
    }

    override fun getScreenName(): String? {
        return screenName
    }

    fun onResumeHook() {
    }

    /**
     * When the first stored name is the default upsell name, one upsell event is logged. Otherwise
     * each name is logged as a screen and a click target. The list is then emptied, so events are
     * not sent again on the next resume.
     */
    fun sendAnalyticsEvents() {
        val alerts = homeViewModel.appPreferences.getUpsellEventNames()
        if (alerts.getOrNull(0) == "dhcaplstart_upsell_1") {
            AnalyticsUtil.setScreenName("dhcaplstart_upsell_1")
            AnalyticsUtil.logEvent(AnalyticsUtil.upsellEvent)
        } else {
            for (eventName in alerts) {
                AnalyticsUtil.setScreenName(eventName)
                AnalyticsUtil.logClickTarget(eventName)
            }
        }
        homeViewModel.appPreferences.setUpsellEventNames(emptyList())
    }

    /**
     * Six fixed indicators. Index i without data is labelled with the day six minus i days before
     * today: i = 0 is six days ago, i = 5 is yesterday.
     */
    fun updateWeeklyIndicators(activities: List<HomeViewData.Activity>?) {
        val indicators = listOf(
            binding.weeklyStepCountIndicator1,
            binding.weeklyStepCountIndicator2,
            binding.weeklyStepCountIndicator3,
            binding.weeklyStepCountIndicator4,
            binding.weeklyStepCountIndicator5,
            binding.weeklyStepCountIndicator6
        )

        val today = DateUtils.endOfDay(ZonedDateTime.now())
        for (i in 0 until 6) {
            val indicator = indicators[i]

            val activity = activities?.get(i)

            // Without data, label the indicator with the date counted back from today
            val targetDate = activity?.measuredAt?.value ?: today.minusDays(6L - i)

            val maxSteps = activity?.goalSteps?.toInt() ?: 0

            // The count is parsed via Float, so "1234.0" gives 1234; missing or unparsable values
            // give 0.
            val stepCount = activity?.stepCount?.toFloatOrNull()?.toInt() ?: 0

            indicator.setMax(maxSteps)
            indicator.setStepCountProgress(stepCount)
            indicator.setDay(
                targetDate.dayOfWeek.getDisplayName(
                    TextStyle.SHORT,
                    Locale.JAPANESE
                )
            )
        }
    }

    /**
     * Records the page view for the report popup, then shows a dialog whose positive button opens
     * MyLog. The guard keeps it to one showing per instance.
     */
    fun showReportDialog(reportId: String) {
        if (reportDialogShown) return
        reportDialogShown = true
        val model = homeViewModel
        val params = PostPageParams(reportId, PageType.REPORT_POPUP, true)
        model.viewModelScope.launch { model.postPage(params) }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_new_report)
            .setMessage(R.string.msg_new_report)
            .setPositiveButton(R.string.label_show_report_soon) { _, _ ->
                findNavController().navigate(HomeFragmentDirections.actionHomeToMyLog())
            }
            .setNegativeButton(R.string.label_show_report_later) { _, _ -> }
            .create()
            .show()
        AnalyticsUtil.logScreenView("notification_report")
    }

    /**
     * The weather group is always shown; null fields clear the texts. The area text is red unless
     * the area is set. Tapping opens a detail dialog titled with the area, or does nothing when
     * there is no weather info.
     */
    fun updateWeather(weatherInfo: HomeViewData.WeatherInfo?) {
        binding.weatherGroup.visibility = View.VISIBLE
        binding.weatherDate.text = weatherInfo?.dayStatus
        binding.weatherArea.text = weatherInfo?.area
        val colorRes =
            if (weatherInfo?.isAreaSet == true) R.color.text_black else R.color.text_red
        binding.weatherArea.setTextColor(
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), colorRes))
        )
        binding.weatherIcon.load(weatherInfo?.weatherIcon)
        binding.weatherMaxTemp.text = weatherInfo?.maxTemp
        binding.weatherMinTemp.text = weatherInfo?.minTemp
        binding.weatherPrecipitationProbability.text = weatherInfo?.precipProb
        binding.weatherFilter.setOnClickListener {
            weatherInfo?.let { weather ->
                ConfirmDialog.newInstance(
                    message = getString(R.string.details_home_weather),
                    title = weather.area,
                    ok = getString(R.string.label_close),
                    parameterKey = resultKeyInfo
                ).show(parentFragmentManager, "ConfirmDialog")
            }
        }
    }

    /**
     * Labels and overlays switch first, then the container height animates over 400 ms toward a
     * target fitted in whole middle segments. Collapsing cuts the text to two lines at once;
     * opening lifts the limit only when the animation ends.
     */
    fun animateInfoArea(isOpen: Boolean) {
        infoExpanded = true
        if (isOpen) {
            AnalyticsUtil.logScreenView("advice")
        }
        binding.adviceMore.text =
            getString(if (isOpen) R.string.label_close else R.string.label_more)

        val iconResId = if (isOpen) R.drawable.ic_close_24 else R.drawable.ic_arrow_forward
        binding.adviceMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconResId, 0)

        if (!isOpen) {
            binding.adviceText.maxLines = 2
        }

        binding.adviceOpenedBackground.setOnClickListener { animateInfoArea(false) }
        binding.adviceOpenedForeground.setOnClickListener { animateInfoArea(false) }
        binding.adviceOpenedBackground.isClickable = isOpen
        binding.adviceOpenedForeground.isClickable = isOpen

        val startHeight = binding.adviceContainer.height
        val upperHeight = binding.adviceTextDummy.height
        val baseHeight = binding.myLogAdviceBgLower.height + upperHeight
        val segmentHeight = binding.myLogAdviceBgMiddleDummy.height
        // The background grows in whole middle segments, enough to fit the text
        val innerTextHeight =
            Math.max((if (isOpen) expandedInfoHeight else collapsedInfoHeight) - baseHeight, 0).toFloat()
        val segment = segmentHeight.toFloat()
        val endHeight =
            baseHeight + (Math.ceil((innerTextHeight / segment).toDouble()).toFloat() * segment).toInt()

        val constraintLayout = binding.constraintLayout
        val constraintSet = ConstraintSet()
        // Only animatedFraction is used, so the 0 to 10 range has no effect on heights.
        val animator = ValueAnimator.ofInt(0, 10)
        animator?.let {
            it.duration = 400L
            it.addUpdateListener { animation ->
                val currentBinding = _binding ?: return@addUpdateListener
                val fraction = animation.animatedFraction
                val newHeight = startHeight + ((endHeight - startHeight) * fraction).toInt()
                // Each frame clones the current constraints and sets only the container height,
                // keeping other constraints as they are.
                constraintSet.clone(constraintLayout)
                constraintSet.constrainHeight(currentBinding.adviceContainer.id, newHeight)
                constraintSet.applyTo(constraintLayout)
                val alpha = if (isOpen) fraction else 1f - fraction
                currentBinding.adviceOpenedBackground.alpha = alpha
                currentBinding.adviceOpenedForeground.alpha = alpha
                if (isOpen && fraction >= 1f) {
                    currentBinding.adviceText.maxLines = Int.MAX_VALUE
                }
            }
            it.start()
            runningAnimators.add(it)
        }
    }

    /**
     * Copies the user id and step setting from the previous version's preferences and marks the
     * migration done before the asynchronous delete starts, so the copy runs only once.
     */
    private fun migrateAndDeletePrevVersionData() {
        val model = homeViewModel
        val prevVersionPreferences = model.prevVersionPreferences
        val appPreferences = model.appPreferences
        if (!appPreferences.isPrevVersionDataMigrated()) {
            LogUtil.log(
                "migrateAndDeletePrevVersionData stepAppID: " + prevVersionPreferences.getStepAppId(),
                Log.INFO
            )
            appPreferences.setUserId(prevVersionPreferences.getUserId())
            appPreferences.setStepCountSetting(prevVersionPreferences.getStepCountSetting())
            appPreferences.setPrevVersionDataMigrated()
            model.viewModelScope.launch { model.deletePrevVersionData() }
        }
    }

    /**
     * From API 29 (Q), without the activity recognition permission, the service is stopped instead
     * of started. isInit forces a start even when it is already running.
     */
    private fun startStepCountService(isInit: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            requireActivity().checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED
        ) {
            stopStepCountService()
            return
        }
        if (!StepCountService.isRunning || isInit) {
            LogUtil.log("start StepCountService", Log.INFO)
            stepCountHelper.startStepService()
        }
    }

    /**
     * isInit forces a start even when the service is already running; otherwise it starts only if
     * stopped.
     */
    private fun startGoogleFitService(isInit: Boolean) {
        if (!StepCountGoogleFitService.isRunning || isInit) {
            LogUtil.log("start StepCountGoogleFitService", Log.INFO)
            StepCountGoogleFitService.startService(requireActivity())
        }
    }

    /**
     * Stops only when the static flag says the service is running.
     */
    private fun stopStepCountService() {
        if (StepCountService.isRunning) {
            LogUtil.log("stop StepCountService", Log.INFO)
            StepCountService.stopService(requireActivity())
        }
    }

    private fun stopGoogleFitService() {
        if (StepCountGoogleFitService.isRunning) {
            LogUtil.log("stop StepCountGoogleFitService", Log.INFO)
            StepCountGoogleFitService.stopService(requireActivity())
        }
    }

    /**
     * Each job is stored on the view model, so the next call can cancel it before launching the
     * replacement.
     */
    fun restartJobs() {
        // Cancel running jobs first so that they are not duplicated
        val dataModel = homeViewModel
        dataModel.dataJob?.cancel()
        dataModel.dataJob = dataModel.viewModelScope.launch { dataModel.fetchDailyData() }
        val stepModel = homeViewModel
        stepModel.stepJob?.cancel()
        stepModel.stepJob = stepModel.viewModelScope.launch { stepModel.fetchWeeklySteps() }
        val missionModel = homeViewModel
        missionModel.missionJob?.cancel()
        missionModel.missionJob = missionModel.viewModelScope.launch { missionModel.fetchMissionProgress() }
    }
}
