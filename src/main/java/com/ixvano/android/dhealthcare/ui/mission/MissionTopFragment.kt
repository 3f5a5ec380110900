/*
 * Shows the mission page in a WebView and keeps it in step with mission data from the view model.
 * Refresh tasks run on every resume, and a daily refresh runs when the repository's last-updated
 * date is not today. Mission results, present events and ids sent back through navigation all end
 * in clearMission, which calls the page's JavaScript. Two id/message pairs connect these paths:
 * the one-shot pair is checked against the next mission result, and the pending pair is replayed
 * on the next resume. Web close requests on the mission-detail path open a MissionDetailSheet, and
 * the toolbar home button steps back through the page history before leaving.
 */
package com.ixvano.android.dhealthcare.ui.mission

import app.analytics2.AnalyticsTracker as AnalyticsLogger
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.r_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.MainActivity
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment
import app.alarm.DateUtils
import customtoast.ToastAction as ToastType
import dagger.hilt.android.AndroidEntryPoint
import app.flow.collectWithLifecycle as collectOnLifecycle
import java.time.ZonedDateTime
import app.callbacks.CallbackDispatcher
import app.mission.DailyRefreshTask
import app.mission.MissionTopBaseFragment
import app.mission.PresentReceivedTask
import app.mission.ResumeRefreshTask
import app.mission2.MissionState as MissionStatus
import app.network.ApiResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.listeners.ValueCallback2 as ToolbarHost

/**
 * Hilt injects into this fragment, and both view models are scoped to this fragment instance, so
 * each instance gets its own.
 */
@AndroidEntryPoint
class MissionTopFragment : MissionTopBaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; the binding getter throws outside that
     * window, so clearMission and every result collector may only run while the view exists.
     */
    private var _binding: f70? = null
    private val binding get() = _binding!!

    val missionViewModel by viewModels<MissionViewModel>()
    val toastViewModel by viewModels<CustomToastViewModel>()

    /**
     * One-shot pair read on the next Success result: if that mission is listed as CLEAR, the page
     * clears it and the message is toasted. Every Success or error result resets the pair whatever
     * the outcome.
     */
    var clearMissionId: String? = null
    var clearToastMessage: String? = null
    /**
     * Replayed in onResume only when both are non-null. A Success result that does not list this
     * id as CLEAR drops the pair, and so does any error.
     */
    var pendingClearId: String? = null
    var pendingToastMessage: String? = null

    /**
     * Query parameter names read from a close-request URL whose path starts with
     * missionDetailPath, and passed in this order to MissionDetailSheet.newInstance.
     */
    private val missionDetailPath = "/native/mission-detail"
    private val idParam = "id"
    private val titleParam = "title"
    private val typeParam = "type"
    private val contentUrlParam = "content_url"
    private val contentImageUrlParam = "content_image_url"
    private val buttonLabelParam = "button_label"
    private val columnUrlParam = "column_url"
    private val aplSchemeParam = "apl_scheme"
    private val clearedFlagParam = "cleared_flag"
    private val answerParam = "answer"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = f70.a(inflater, container)
        return binding.B as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        with(missionViewModel) {
            // The task runs in the view model's scope on every resume, so it outlives the
            // fragment's view.
            viewModelScope.launch(block = ResumeRefreshTask(this, null))
        }

        // If only one of the two is set, nothing happens and both are kept.
        if (pendingClearId != null && pendingToastMessage != null) {
            clearMission(pendingClearId!!)
            toastViewModel.sendCustomToast(
                R.drawable.ic_toast_present,
                pendingToastMessage!!,
                ToastType.SHOW_PRESENT_TOP
            )
            (requireActivity() as? MainActivity)?.onPresentReceived()
            // Reset so the pending clear and its toast are replayed only once.
            pendingClearId = null
            pendingToastMessage = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet's buttons send its mission (key_id, key_title, key_type, ...); case 10 clears
        // it or opens its column.
        childFragmentManager.setFragmentResultListener(
            "MissionDetailSheet",
            viewLifecycleOwner,
            CallbackDispatcher(10, this)
        )
        // A mission id posted under key_result_mission_id on this back-stack entry's saved state
        // first dismisses any open detail sheet, if it is a DialogFragment, and then clears that
        // mission in the page.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("key_result_mission_id")
            ?.observe(viewLifecycleOwner) { missionId ->
                childFragmentManager.findFragmentByTag("MissionDetailSheet")
                    ?.let { (it as? DialogFragment)?.dismiss() }
                clearMission(missionId)
            }
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("key_result_mission_id")
            ?.observe(viewLifecycleOwner) { missionId ->
                childFragmentManager.findFragmentByTag("MissionDetailSheet")
                    ?.let { (it as? DialogFragment)?.dismiss() }
                clearMission(missionId)
            }

        // Today's date string is compared with the repository's stored last-update value. Any
        // difference, such as a value from yesterday or a stored null, starts DailyRefreshTask.
        val today = ZonedDateTime.now().let { DateUtils.toDateString(it) }
        if (today != missionViewModel.missionRepository.getLastUpdated()) {
            with(missionViewModel) {
                viewModelScope.launch(block = DailyRefreshTask(this, null))
            }
        }

        missionViewModel.missionUpdatesFlow.collectOnLifecycle(viewLifecycleOwner) {
            when (it) {
                // Empty goes out before each save (ClearMission): the save is under way.
                is ApiResult.Loading, is ApiResult.Empty -> {
                    (binding.C as ProgressBar).isVisible = true
                }
                is ApiResult.Success -> {
                    (binding.C as ProgressBar).isVisible = false

                    val missions = it.value.resultData

                    // The clear only counts when the listed mission is already CLEAR. If the id is
                    // missing from the list or still in another state, nothing is cleared or
                    // toasted.
                    val cleared = missions
                        .find { it.mId == clearMissionId }
                        ?.takeIf { it.mState == MissionStatus.CLEAR }
                    // The mission is cleared even with no message; the toast and onPresentReceived
                    // need a non-null message.
                    if (cleared != null) {
                        clearMissionId?.let { id -> clearMission(id) }
                        clearToastMessage?.let { message ->
                            toastViewModel.sendCustomToast(
                                R.drawable.ic_toast_present,
                                message,
                                ToastType.SHOW_PRESENT_TOP
                            )
                            (requireActivity() as? MainActivity)?.onPresentReceived()
                        }
                    }
                    // The pending pair stays only while the result confirms that mission as CLEAR.
                    // For example, pendingClearId "m1" listed in any other state drops both values
                    // before onResume can replay them.
                    val pendingCleared = missions
                        .find { it.mId == pendingClearId }
                        ?.takeIf { it.mState == MissionStatus.CLEAR }
                    if (pendingCleared == null) {
                        pendingClearId = null
                        pendingToastMessage = null
                    }
                    // Reset on every Success, whether or not the mission matched.
                    clearMissionId = null
                    clearToastMessage = null
                }
                else -> {
                    (binding.C as ProgressBar).isVisible = false
                    // Any other result (an error) drops both the one-shot pair and the pending
                    // pair.
                    clearMissionId = null
                    clearToastMessage = null
                    pendingClearId = null
                    pendingToastMessage = null
                }
            }
        }

        // A null emission is ignored. Otherwise the whole list is saved to the repository first,
        // then each present is handled in turn. Two presents give two toasts, two clearMission
        // calls and two PresentReceivedTask launches.
        missionViewModel.clearEventsFlow.collectOnLifecycle(viewLifecycleOwner) { presents ->
            presents?.also {
                missionViewModel.missionRepository.setMissions(it)
                it.forEach {
                    val missionName: String = it.missionName
                    val missionId: String = it.missionId
                    val message: String =
                        getString(R.string.msg_get_present, missionName)
                    toastViewModel.sendCustomToast(
                        R.drawable.ic_toast_present,
                        message,
                        ToastType.SHOW_PRESENT_TOP
                    )
                    clearMission(missionId)
                    with(missionViewModel) {
                        viewModelScope.launch(block = PresentReceivedTask(this, missionId, null))
                    }
                }
            }
        }

        // The home-menu handler below reads this field to move back through the page history.
        webView = binding.D as WebView

        loadPage("https://portal.example/health" + getString(R.string.path_mission_top))
        // The handler returns backDisabled: false after a URL change, true for POST requests and
        // close requests, and null for other events or when a sheet is already showing.
        setOnEvent { event ->
            var backDisabled: Boolean?
            when (event) {
                is BaseWebViewFragment.Event.UrlChanged -> {
                    (binding.C as ProgressBar).isVisible = false
                    (requireActivity() as? ToolbarHost)?.onValue(
                        if (Uri.parse(event.url).path.orEmpty().contains(getString(R.string.path_mission_top))) getString(R.string.title_mission) else ""
                    )
                    backDisabled = false
                }
                is BaseWebViewFragment.Event.PostRequestEvent -> {
                    backDisabled = true
                }
                is BaseWebViewFragment.Event.CloseRequested -> {
                    val callback = event.url
                    val uri = Uri.parse(callback)
                    // A close request on the detail path opens a sheet unless one with this tag
                    // already exists, which keeps a second sheet from stacking. A request with no
                    // id shows nothing but still returns true. In the sheet's arguments, a type
                    // that is not numeric becomes null, and cleared_flag is true only for "true"
                    // in any letter case.
                    backDisabled = if (uri.path.orEmpty().startsWith(missionDetailPath)) {
                        if (childFragmentManager.findFragmentByTag("MissionDetailSheet") != null) {
                            return@setOnEvent null
                        } else {
                            val id = uri.getQueryParameter(idParam)
                            val title = uri.getQueryParameter(titleParam)
                            val type = uri.getQueryParameter(typeParam)?.toIntOrNull()
                            val contentUrl = uri.getQueryParameter(contentUrlParam)
                            val contentImageUrl = uri.getQueryParameter(contentImageUrlParam)
                            val buttonLabel = uri.getQueryParameter(buttonLabelParam)
                            val columnUrl = uri.getQueryParameter(columnUrlParam)
                            val aplScheme = uri.getQueryParameter(aplSchemeParam)
                            val clearedFlag = uri.getQueryParameter(clearedFlagParam)?.toBoolean()
                            val answer = uri.getQueryParameter(answerParam)
                            if (id != null) {
                                MissionDetailSheet.newInstance(
                                    id,
                                    title,
                                    type,
                                    contentUrl,
                                    contentImageUrl,
                                    buttonLabel,
                                    columnUrl,
                                    aplScheme,
                                    clearedFlag,
                                    answer
                                )
                                    .show(childFragmentManager, "MissionDetailSheet")
                            }
                            true
                        }
                    } else {
                        true
                    }
                }
                else -> {
                    backDisabled = null
                }
            }
            backDisabled
        }

        (binding.C as ProgressBar).isVisible = true

        configureWebView()

        // The provider is active only while the view is RESUMED and is removed when the view is
        // destroyed. It returns true for every item, so it consumes every menu selection made
        // while active, including items other than home.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        if (webView?.canGoBack() == true) {
                            webView?.goBack()
                        } else {
                            AnalyticsLogger.logEvent("mission_calendar_return")
                            this@MissionTopFragment.findNavController()
                                .navigateUp()
                        }
                    }
                }
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * For example, the id a'b becomes a\'b and runs clearMission('a\'b'). This reads the binding,
     * so calls are only valid while the view exists.
     */
    fun clearMission(id: String) {
        // Escape the id so it cannot break out of the JavaScript string literal
        val escapedId = id.replace("\\", "\\\\").replace("'", "\\'")
        (binding.D as WebView).loadUrl("javascript:clearMission('$escapedId');")
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
