/*
 * Shows the automatic lottery explanation sheet and turns its bottom button into a save of the
 * auto-lottery setting. onCreate sets the sheet's onEvent, bottomButtonAction and
 * closeButtonAction callbacks, then observes AutoLotteryViewModel.helpEvent for the save result.
 * The button label passed in through newInstance decides the value saved. After a successful save,
 * the same label picks the toast text and the result string passed on. isProcessing is shared by
 * the button handler and the observer, so taps are ignored while helpEvent last reported Empty.
 */
package com.ixvano.android.dhealthcare.ui.present

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker.AnalyticsEvents
import app.analytics2.AppLog
import app.injected.SetAutoLotteryHelpJob
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.menu.setting.AutoLotteryViewModel
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.flow.observe as observeEvent
import kotlinx.coroutines.launch
import app.network.ApiResult
import app.sheets.FragmentSheets
import app.webview.BaseWebViewBottomSheetDialogFragment.WebViewEvent

@AndroidEntryPoint
class AutoLotteryHelpSheetFragment : HiltFragment() {

    override fun getAnalyticsScreenName(): String? = "present_automatic_lottery_explain"

    private val autoLotteryViewModel: AutoLotteryViewModel by viewModels({ this })
    private val customToastViewModel: CustomToastViewModel by viewModels({ this })
    /**
     * Set true only by an Empty result and cleared by every other result; while it is true the
     * bottom button does nothing.
     */
    private var isProcessing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A finished page hides the spinner and yields false, native urls and load errors yield
        // true, and any other event yields null.
        onEvent = { event ->
            when (event) {
                is WebViewEvent.PageFinishedEvent -> {
                    binding.progressBar.visibility = View.GONE
                    false
                }

                is WebViewEvent.NativeUrlEvent -> {
                    val url = event.url
                    // A url containing "/toggle/on" stores false and launches
                    // SetAutoLotteryHelpJob with false; "/toggle/off" does the same with true. A
                    // native url matching neither still yields true.
                    if (url.contains("/toggle/on")) {
                        autoLotteryViewModel.accountRepository.setAutoLotteryEnabled(false)
                        autoLotteryViewModel.viewModelScope.launch(
                            block = SetAutoLotteryHelpJob(autoLotteryViewModel, false, null)
                        )
                    } else if (url.contains("/toggle/off")) {
                        autoLotteryViewModel.accountRepository.setAutoLotteryEnabled(true)
                        autoLotteryViewModel.viewModelScope.launch(
                            block = SetAutoLotteryHelpJob(autoLotteryViewModel, true, null)
                        )
                    }
                    true
                }

                is WebViewEvent.LoadErrorEvent -> {
                    true
                }

                else -> null
            }
        }

        bottomButtonAction = {
            if (!isProcessing) {
                AnalyticsEvents.logClickTarget("present_automatic_lottery_explain_automatic_lottery")

                // An exact match with the localized on_auto_lottery string saves true; any other
                // label, including a missing argument (null), saves false.
                val buttonLabel = arguments?.getString("key_button_label")
                if (buttonLabel == getString(R.string.on_auto_lottery)) {
                    autoLotteryViewModel.saveAutoLotterySetting(true)
                } else {
                    autoLotteryViewModel.saveAutoLotterySetting(false)
                }
            }
        }
        closeButtonAction = {
            AnalyticsEvents.logClickTarget("present_automatic_lottery_explain_close")
        }

        // Empty shows the spinner and locks the button; Success and Error unlock it and dismiss
        // the sheet; any other result only unlocks it.
        autoLotteryViewModel.helpEvent.observeEvent(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    binding.progressBar.visibility = View.GONE
                    isProcessing = false

                    val buttonLabel = arguments?.getString("key_button_label")
                    // This is the same label test the button uses, so a label equal to
                    // on_auto_lottery yields msg_auto_lottery_on here and RESULT_ON below.
                    val message = if (buttonLabel == getString(R.string.on_auto_lottery)) {
                        getString(R.string.msg_auto_lottery_on)
                    } else {
                        getString(R.string.msg_auto_lottery_off)
                    }
                    customToastViewModel.sendCustomToast(
                        R.drawable.ic_toast_setting,
                        message,
                        null
                    )

                    val resultValue = if (buttonLabel == getString(R.string.on_auto_lottery)) RESULT_ON else RESULT_OFF
                    // Hands the chosen result string on under the key "AutoLotteryHelpSheet"
                    // before the sheet closes.
                    FragmentSheets.show(Bundle().apply { putString("AutoLotteryHelpSheet", resultValue) }, this,"AutoLotteryHelpSheet")
                    dismiss()
                }
                is ApiResult.Error -> {
                    binding.progressBar.visibility = View.GONE
                    isProcessing = false

                    // On error the sheet shows the error toast, logs the error and closes without
                    // handing on any result.
                    val message = getString(R.string.msg_auto_lottery_error)
                    customToastViewModel.sendCustomToast(R.drawable.ic_toast_setting_error, message, null)
                    AppLog.logError(result.error)
                    dismiss()
                }
                is ApiResult.Empty -> {
                    binding.progressBar.visibility = View.VISIBLE
                    isProcessing = true
                }
                else -> {
                    binding.progressBar.visibility = View.GONE
                    isProcessing = false
                }
            }
        }
    }

    companion object {
        /** The values the present top screen reads from this sheet's result under its tag. */
        const val RESULT_ON = "result_on"
        const val RESULT_OFF = "result_off"

        /**
         * The label stored under key_button_label must equal on_auto_lottery exactly for both the
         * save and the success result to mean "on".
         */
        fun newInstance(title: String, buttonLabel: String, url: String): AutoLotteryHelpSheetFragment {
            return AutoLotteryHelpSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("key_title", title)
                    putString("key_button_label", buttonLabel)
                    putString("key_url", url)
                }
            }
        }
    }
}
