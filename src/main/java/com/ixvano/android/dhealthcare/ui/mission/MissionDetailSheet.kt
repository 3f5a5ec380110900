/*
 * Shows one mission's details in a bottom-sheet dialog built from the arguments that newInstance
 * packs: web content in a WebView or else a single image, with a close button and an action
 * button. For a quiz, the action button stays hidden until a finished page URL carries a "chosen"
 * query parameter. The choice is then compared with the stored answer and logged, and ClearMission
 * is launched unless the mission was already cleared. The view model's update flow sets cleared,
 * and onDestroyView hands it back through FragmentSheets.sendResult under TAG. Companion helpers
 * map mission type codes to analytics names.
 */
package com.ixvano.android.dhealthcare.ui.mission

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.databinding.DialogMissionDetailBinding
import app.analytics2.AnalyticsTracker.AnalyticsEvents
import app.ui.dialog.BottomSheetExpandListener
import app.flow.observe
import app.mission.ClearMission
import app.mission.DetailSheetButtonClickListener
import app.mission.MissionDetailSheetBaseFragment
import app.mission.MultiActionClickListener
import app.mission2.MissionState
import app.mission2.MissionType
import app.cylenix.VitalInputSheet
import app.network.ApiResult
import app.sheets.FragmentSheets
import app.webview.BaseWebViewBottomSheetDialogFragment as BaseWebViewBottomSheetFragment
import kotlinx.coroutines.launch

class MissionDetailSheet : MissionDetailSheetBaseFragment() {

    private val viewModel: MissionViewModel by viewModels()

    var missionId: String? = null
    var title: String? = null
    /**
     * Stays null unless the update flow reports this mission in CLEAR state; it is only ever set
     * to true, and only a non-null value is sent as a result.
     */
    private var cleared: Boolean? = null
    var isHandled: Boolean = false

    override fun getTheme(): Int = R.style.ThemeOverlay_App_BottomSheetDialogWhite

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogMissionDetailBinding.inflate(layoutInflater, null, false)
        // The binding is inflated without a parent because its root becomes the dialog's content
        // view, replacing what the base dialog would show.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(binding.root)

        missionId = arguments?.getString(KEY_ID)
        // Dismissal is requested here, but the rest of the setup still runs and the dialog is
        // still returned.
        if (missionId == null) {
            dialog.dismiss()
        }
        title = arguments?.getString(KEY_TITLE)

        // getInt yields 0 for a missing key; newInstance stores -1 when the caller's type was
        // null, so this is null only when there are no arguments.
        val type= arguments?.getInt(KEY_TYPE)
        val contentUrl = arguments?.getString(KEY_CONTENT_URL)
        val contentImageUrl = arguments?.getString(KEY_CONTENT_IMAGE_URL)
        val buttonLabel = arguments?.getString(KEY_BUTTON_LABEL)
        val columnUrl = arguments?.getString(KEY_COLUMN_URL)
        val aplScheme = arguments?.getString(KEY_APL_SCHEME)
        // No arguments or no stored flag both count as not cleared.
        val clearedFlag = arguments?.getBoolean(KEY_CLEARED_FLAG) ?: false
        val answer = arguments?.getString(KEY_ANSWER)

        binding.closeButton.setOnClickListener(MultiActionClickListener(0, this, type, dialog))

        val actionButton = binding.actionButton
        // For example, an uncleared quiz hides the button and its background until an answer is
        // chosen, while any other type or an already cleared quiz shows them at once.
        actionButton.visibility =
            if (type != MissionType.QUIZ.code || clearedFlag) View.VISIBLE else View.GONE
        binding.bottomBackground.visibility =
            if (type != MissionType.QUIZ.code || clearedFlag) View.VISIBLE else View.GONE
        actionButton.text = if (buttonLabel.isNullOrEmpty()) {
            getString(R.string.label_close)
        } else {
            buttonLabel
        }
        actionButton.setOnClickListener(
            DetailSheetButtonClickListener(this, type, clearedFlag, aplScheme, dialog as BottomSheetDialog, columnUrl)
        )

        // The Boolean? result goes back to the base fragment: false after a finished page, true on
        // a load error and null for every other event.
        onEvent = {
            when(it) {
                is BaseWebViewBottomSheetFragment.WebViewEvent.PageFinishedEvent -> {
                    binding.progressBar.visibility = View.GONE
                    // A URL ending in "?chosen=2" gives "2", which is compared as a string with
                    // the answer; a null answer never matches, so it logs as incorrect.
                    val chosen = Uri.parse(it.url).getQueryParameter("chosen")
                    if (type == MissionType.QUIZ.code && chosen != null) {
                        val correct = chosen == answer
                        AnalyticsEvents.logScreenView(if (correct) "mission_quiz_correct" else "mission_quiz_incorrect")
                        actionButton.visibility = View.VISIBLE
                        binding.bottomBackground.visibility = View.VISIBLE
                        // An already cleared quiz only logs its result and does not call
                        // ClearMission again. The launch runs in the view model's scope, so it is
                        // not tied to this dialog's view.
                        if (!clearedFlag) {
                            missionId?.let { id ->
                                viewModel.viewModelScope.launch {
                                    ClearMission(!correct, viewModel, id, null)(this)
                                }
                            }
                        }
                    }
                    false
                }
                is BaseWebViewBottomSheetFragment.WebViewEvent.LoadErrorEvent -> { true }
                else -> null
            }
        }
        // A content URL wins over an image URL; with neither, the sheet shows no content. webView
        // and url must be set before configureWebView is called.
        if (contentUrl != null) {
            binding.progressBar.visibility = View.VISIBLE
            webView = binding.webView
            url = contentUrl
            configureWebView()
        }
        else if (contentImageUrl != null) {
            viewModel.viewModelScope.launch {
                viewModel.imageRepository.loadImage(contentImageUrl, binding.contentImage)
            }
        }

        // Only a successful result is checked, by matching mId against this sheet's id; a mission
        // that is missing or in another state leaves cleared unchanged.
        viewModel.missionUpdatesFlow.observe(this) {
            if (it is ApiResult.Success) {
                val clearedMission = it.value.resultData.find { mission -> mission.mId == missionId }
                if (clearedMission?.mState == MissionState.CLEAR) {
                    cleared = true
                }
            }
        }

        dialog.setOnShowListener(BottomSheetExpandListener(1))
        return dialog
    }

    /**
     * Ignores URLs without the app scheme. A calendar detail URL whose detail_url contains the
     * "habit=hb" path opens VitalInputSheet and never navigates. A weight target URL goes to the
     * menu, and any other URL with the scheme goes home.
     */
    fun handleDeepLink(url: String) {
        if (!url.startsWith("dhealthcareapp://")) {
            return
        }
        var action: NavDirections? = null
        if (url.contains("view/home/calendar?detail_url=")) {
            // A parse or lookup failure is treated like a missing parameter, so no sheet is shown.
            val detailUrl = try {
                Uri.parse(url).getQueryParameter("detail_url")
            } catch (e: Exception) {
                null
            }
            if (detailUrl != null && detailUrl.contains("/webview/mission_calendar?habit=hb")) {
                // The sheet is shown through the parent fragment's own manager; without a parent
                // fragment nothing happens.
                parentFragment?.parentFragmentManager?.let {
                    val sheet = VitalInputSheet()
                    sheet.arguments = Bundle().apply {
                        putBoolean("key_show_lift_habit", true)
                        putBoolean("key_from_mission", true)
                    }
                    sheet.show(it, "VitalInputSheet")
                }
            }
        }
        else if (url.contains("view/home/menu/target/weight")) {
            action = MissionTopDirections.ActionMissionTopToMenu(url = null, title = null)
        } else {
            action = ActionOnlyNavDirections(R.id.action_mission_top_to_home)
        }
        if (action != null) {
            findNavController().navigate(action)
        }
    }

    companion object {
        private const val TAG = "MissionDetailSheet"
        private const val KEY_ID = "key_id"
        private const val KEY_TITLE = "key_title"
        private const val KEY_TYPE = "key_type"
        private const val KEY_CONTENT_URL = "key_content_url"
        private const val KEY_CONTENT_IMAGE_URL = "key_content_image_url"
        private const val KEY_BUTTON_LABEL = "key_button_label"
        private const val KEY_COLUMN_URL = "key_column_url"
        private const val KEY_APL_SCHEME = "key_apl_scheme"
        private const val KEY_CLEARED_FLAG = "key_cleared_flag"
        private const val KEY_ANSWER = "key_answer"
        /**
         * Used only as the key of the cleared flag in the result bundle from onDestroyView.
         */
        private const val KEY_IS_MISSION_CLEARED = "key_is_mission_cleared"

        /**
         * Null arguments are stored as they are, except that a null type becomes -1 and a null
         * cleared becomes false.
         */
        fun newInstance(
            missionId: String?,
            title: String?,
            type: Int?,
            contentUrl: String?,
            contentImageUrl: String?,
            buttonLabel: String?,
            columnUrl: String?,
            aplScheme: String?,
            cleared: Boolean?,
            answer: String?
        ): MissionDetailSheet {
            val sheet = MissionDetailSheet()
            sheet.arguments = Bundle().also {
                it.putString(KEY_ID, missionId)
                it.putString(KEY_TITLE, title)
                it.putInt(KEY_TYPE, type ?: -1)
                it.putString(KEY_CONTENT_URL, contentUrl)
                it.putString(KEY_CONTENT_IMAGE_URL, contentImageUrl)
                it.putString(KEY_BUTTON_LABEL, buttonLabel)
                it.putString(KEY_COLUMN_URL, columnUrl)
                it.putString(KEY_APL_SCHEME, aplScheme)
                it.putBoolean(KEY_CLEARED_FLAG, cleared == true)
                it.putString(KEY_ANSWER, answer)
            }
            return sheet
        }

        /**
         * Quiz and FUNC missions, and any unknown code, log nothing on close.
         */
        fun logCloseEvent(type: Int?) {
            val screen = when (type) {
                MissionType.RECORD.code -> "mission_record_close"
                MissionType.WEEKLY.code -> "mission_this_week_goal_close"
                MissionType.ACTIVITY.code -> "mission_todays_goal_close"
                MissionType.QUIZ.code -> null
                MissionType.SELF.code -> "mission_self_report_help_close"
                MissionType.FUNC.code -> null
                MissionType.COLUMN.code -> "mission_column_close"
                else -> null
            }
            screen?.let {
                AnalyticsEvents.logClickTarget(it)
            }
        }

        /**
         * Every listed mission type logs a clear target; only an unmatched code logs nothing.
         */
        fun logClearEvent(type: Int?) {
            val screen = when (type) {
                MissionType.RECORD.code -> "mission_record_clear"
                MissionType.WEEKLY.code -> "mission_this_week_goal_clear"
                MissionType.ACTIVITY.code -> "mission_todays_goal_clear"
                MissionType.QUIZ.code -> "mission_quiz_clear"
                MissionType.SELF.code -> "mission_self_report_help_clear"
                MissionType.FUNC.code -> "mission_lifestyle_clear"
                MissionType.COLUMN.code -> "mission_column_clear"
                else -> null
            }
            screen?.let {
                AnalyticsEvents.logClickTarget(it)
            }
        }
    }

    /**
     * A result is sent only once cleared has been set, so closing an uncleared mission reports
     * nothing. The bundle reuses the id and title keys alongside the cleared flag.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // クリア情報を通知
        cleared?.let {
            val bundle = Bundle().apply {
                putString(KEY_ID, missionId)
                putString(KEY_TITLE, title)
                putBoolean(KEY_IS_MISSION_CLEARED, it)
            }
            FragmentSheets.sendResult(bundle, this, TAG)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so the screen view is logged again whenever the sheet returns to
        // the foreground; a missing type reads as 0.
        val screen = when (arguments?.getInt(KEY_TYPE)) {
            MissionType.RECORD.code -> "mission_record"
            MissionType.WEEKLY.code -> "mission_this_week_goal"
            MissionType.ACTIVITY.code -> "mission_todays_goal"
            MissionType.QUIZ.code -> "mission_quiz"
            MissionType.SELF.code -> "mission_self_report"
            MissionType.FUNC.code -> "mission_lifestyle"
            MissionType.COLUMN.code -> "mission_column"
            else -> null
        }
        screen?.let {
            AnalyticsEvents.logScreenView(it)
        }
    }
}
