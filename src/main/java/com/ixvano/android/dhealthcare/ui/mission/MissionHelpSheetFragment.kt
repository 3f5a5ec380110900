/*
 * Shows a mission help page in a web-view bottom sheet and handles its events. The factory puts
 * the title, button label and URL into arguments. onCreate then sets the base class's callbacks:
 * page events go to handleState, and both ways of closing go to logCloseEvent. onResume and
 * logCloseEvent test the loaded URL against the same two resource paths, so each help page reports
 * its own screen name and close name.
 */
package com.ixvano.android.dhealthcare.ui.mission

import app.analytics2.AnalyticsTracker.AnalyticsEvents
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.ixvano.android.dhealthcare.R
import kotlinx.coroutines.launch
import app.webview.BaseWebViewBottomSheetDialogFragment.WebViewEvent

class MissionHelpSheetFragment : HiltMissionFragmentBase() {

    companion object {
        /**
         * Stores the three values under fixed string keys in a new Bundle, which becomes the
         * fragment's arguments.
         */
        fun newInstance(title: String, buttonLabel: String, url: String): MissionHelpSheetFragment {
            val fragment = MissionHelpSheetFragment()
            val args = Bundle()
            args.putString("key_title", title)
            args.putString("key_button_label", buttonLabel)
            args.putString("key_url", url)
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: MissionViewModel by viewModels()
    /**
     * Compared with contains against the native URL, so any URL holding this segment matches,
     * whatever follows it.
     */
    private val toggleOnPath = "/native/toggle/on"
    private val toggleOffPath = "/native/toggle/off"

    /**
     * ライフサイクル時のイベント処理
     *
     * @param savedInstanceState 保存された状態
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onEvent = { event ->
            handleState(event)
        }
        closeButtonAction = {
            logCloseEvent()
        }
        // Unlike the close button, the bottom button logs the close event and then dismisses the
        // sheet itself.
        bottomButtonAction = {
            logCloseEvent()
            this.dismiss()
        }
    }

    /**
     * 表示中のヘルプを閉じたときのイベントを送信
     */
    private fun logCloseEvent() {
        when {
            // The toggle path is tested first, so a URL containing both paths logs only this name;
            // a null url2 logs nothing.
            url2?.contains(getString(R.string.path_mission_help_toggle)) == true -> {
                AnalyticsEvents.logClickTarget("mission_first_boot_close")
            }
            url2?.contains(getString(R.string.path_mission_help_no_toggle)) == true -> {
                AnalyticsEvents.logClickTarget("mission_calendar_help_close")
            }
        }
    }

    /**
     * イベントの状態を処理
     *
     * @param event イベント
     * @return イベント処理されたかどうか。対象外のイベントは null。
     */
    private fun handleState(event: WebViewEvent): Boolean? {
        return when (event) {
            is WebViewEvent.PageFinishedEvent -> {
                // Hides the progress bar once loading ends but returns false, so the event is
                // reported as not handled.
                binding.progressBar.visibility = View.GONE
                false
            }
            is WebViewEvent.NativeUrlEvent -> {
                when {
                    // The on link sets the calendar-help flag to false and the off link sets it to
                    // true. Each passes the same value to updateMissionToggle in the view model's
                    // scope, and neither call is awaited.
                    event.url.contains(toggleOnPath) -> {
                        viewModel.missionRepository.setShowMissionCalendarHelp(false)
                        viewModel.viewModelScope.launch { viewModel.updateMissionToggle(false) }
                    }
                    event.url.contains(toggleOffPath) -> {
                        viewModel.missionRepository.setShowMissionCalendarHelp(true)
                        viewModel.viewModelScope.launch { viewModel.updateMissionToggle(true) }
                    }
                }
                // Any native URL is reported as handled, even one matching neither toggle path.
                true
            }
            is WebViewEvent.LoadErrorEvent -> true
            else -> null
        }
    }

    /**
     * 表示中のヘルプの画面表示イベントを送信
     */
    override fun onResume() {
        super.onResume()
        when {
            url2?.contains(getString(R.string.path_mission_help_toggle)) == true -> {
                AnalyticsEvents.logScreenView("mission_first_boot")
            }
            url2?.contains(getString(R.string.path_mission_help_no_toggle)) == true -> {
                AnalyticsEvents.logScreenView("mission_calendar_help")
            }
        }
    }
}
