/*
 * Hosts a WebView page and turns the page's close requests into native navigation, dialogs and
 * auto-lottery setting changes. onViewCreated wires everything in order: a result listener for the
 * help sheet, any stored deep link, the WebView and its start URL, the event handler that routes
 * CloseRequested URLs by path, and a collector of the view model's helpEvent. Toggle requests
 * either open AutoLotteryHelpSheetFragment, whose ON or OFF answer comes back through the fragment
 * result listener, or save the setting directly and park a toast text in pendingToastMessage. That
 * text is shown only when helpEvent later reports success, after which the page is reloaded
 * through JavaScript.
 */
package com.ixvano.android.dhealthcare.ui.present

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.menu.setting.AutoLotteryViewModel
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment
import app.network.ApiResult
import app.dialog.ConfirmDialogFragment
import app.flow.collect
import app.alarm.DateFormats
import app.listeners.ValueCallback2
import app.analytics2.AppLog
import app.present.PresentTopBase
import java.text.ParseException
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

class PresentTopFragment : PresentTopBase() {

    private var _binding: f70? = null

    /**
     * Non-null view of _binding that throws if read before onCreateView or after onDestroyView, so
     * it may only be used while the view exists.
     */
    private val binding get() = _binding!!

    private val lotteryViewModel: AutoLotteryViewModel by viewModels()
    private val toastViewModel: CustomToastViewModel by viewModels()
    /**
     * Toast text held between saving the auto-lottery setting and the helpEvent result; it is sent
     * and cleared on success, and dropped on error or on any result other than Empty.
     */
    private var pendingToastMessage: String? = null

    /**
     * Close-request URLs are matched with contains, not equality, so these paths count wherever
     * they appear in the URL.
     */
    private val dpointListPath = "/native/dpoint-list"
    private val couponListPath = "/native/coupon-list"
    private val lotteryPath = "/native/lottery"
    private val lotteryMultiplePath = "/native/lottery-multiple"
    private val toggleOnPath = "/native/toggle/on"
    private val toggleOffPath = "/native/toggle/off"
    private val idParamName = "id"
    private val stopStatusParamName = "stop_status"
    private val deadlineParamName = "deadline"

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
        // Released once the view is destroyed so the fragment does not keep the old views; binding
        // access after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The key is the same string used as the sheet's tag in showAutoLotteryHelp, and the
        // answer is read from the bundle under that key; values other than RESULT_ON and
        // RESULT_OFF are ignored.
        parentFragmentManager.setFragmentResultListener(
            "AutoLotteryHelpSheet",
            viewLifecycleOwner,
            FragmentResultListener { key, result ->
                if (key == "AutoLotteryHelpSheet") {
                    when (result.getString(key)) {
                        AutoLotteryHelpSheetFragment.RESULT_ON -> {
                            lotteryViewModel.saveAutoLotterySetting(true)
                        }

                        AutoLotteryHelpSheetFragment.RESULT_OFF -> {
                            lotteryViewModel.saveAutoLotterySetting(false)
                        }
                    }
                }
            },
        )

        // A stored custom-scheme URL, if any, may navigate away before the WebView is set up
        // below.
        customSchemeHelper.getSchemeUrl()?.let {
            handleDeepLink(it)
        }

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)

        (binding.D as WebView).apply {
            // The base class's webView is set before setUrl, setOnEvent and configureWebView run
            // below.
            this@PresentTopFragment.webView = this
        }
        // The start page is the portal base joined with path_present_top; the same path string
        // later decides whether the current page is the top page.
        val targetUrl = "https://portal.example/health" + getString(R.string.path_present_top)
        super.setUrl(targetUrl)

        super.setOnEvent { event ->
            when (event) {
                is BaseWebViewFragment.Event.UrlChanged -> {
                    (binding.C as ProgressBar).visibility = View.GONE
                    // Example: on the top page the up arrow is hidden and title_present is passed
                    // on; on any deeper page the arrow shows and an empty title is passed, if the
                    // activity implements ValueCallback2.
                    val isPresentTop = event.url.contains(getString(R.string.path_present_top))
                    (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(!isPresentTop)

                    (requireActivity() as? ValueCallback2)?.onValue(if (isPresentTop) getString(R.string.title_present) else "")
                    // UrlChanged yields false, CloseRequested and PageFinished yield true and
                    // other events null; what these values mean is decided by the base class.
                    false
                }

                is BaseWebViewFragment.Event.CloseRequested -> {
                    val url = event.url
                    val uri = Uri.parse(url)

                    // action stays null for toggles and unknown URLs, so nothing is navigated, yet
                    // the handler still returns true.
                    val action: NavDirections? = when {
                        url.contains(dpointListPath) ->
                            ActionOnlyNavDirections(R.id.action_present_top_to_acquired_point_list)

                        url.contains(couponListPath) ->
                            ActionOnlyNavDirections(R.id.action_present_top_to_acquired_coupon_list)

                        // Must stay above the lotteryPath check: a URL with
                        // /native/lottery-multiple also contains /native/lottery and would
                        // otherwise need id, stop_status and deadline.
                        url.contains(lotteryMultiplePath) -> {
                            PresentTopFragmentDirections.ActionPresentTopToLottery(null)
                        }

                        url.contains(lotteryPath) -> {
                            // A missing id, stop_status or deadline ends handling with true, with
                            // no navigation and no dialog.
                            val id = uri.getQueryParameter(idParamName)
                                ?: return@setOnEvent true
                            val stopStatus = uri.getQueryParameter(stopStatusParamName)
                                ?: return@setOnEvent true
                            val deadlineStr = uri.getQueryParameter(deadlineParamName)
                                ?: return@setOnEvent true

                            // A deadline that fails to parse with the ISO offset formatter becomes
                            // null, which the elvis branch turns into an early true return.
                            val deadline = try {
                                synchronized(DateFormats.isoOffsetDateTimeFormatter) {
                                    ZonedDateTime.parse(
                                        deadlineStr,
                                        DateFormats.isoOffsetDateTimeFormatter
                                    )
                                }
                            } catch (e: ParseException) {
                                null
                            } catch (e: DateTimeParseException) {
                                null
                            } ?: let {
                                return@setOnEvent true
                            }

                            // Only a stop_status parsing to exactly 0 counts as open; "1", "" or
                            // "abc" all show the stopped dialog.
                            val isOpen = stopStatus.toIntOrNull() == 0
                            if (!isOpen) {
                                val msg = getString(R.string.msg_lottery_present_stopped)
                                ConfirmDialogFragment.newInstance(message = msg)
                                    .show(parentFragmentManager, "ConfirmDialog")
                                return@setOnEvent true
                            }

                            // Compared in whole epoch seconds, so zones don't matter: a deadline
                            // of 10:00:00+09:00 read at 01:00:01Z is one second past and shows the
                            // expired dialog, while equal seconds still count as open.
                            if (deadline.toEpochSecond() < ZonedDateTime.now().toEpochSecond()) {
                                val msg = getString(R.string.msg_lottery_present_expired)
                                ConfirmDialogFragment.newInstance(message = msg)
                                    .show(parentFragmentManager, "ConfirmDialog")
                                return@setOnEvent true
                            }

                            // Reached only when the lottery is open and not past its deadline; the
                            // id is passed on as given.
                            PresentTopFragmentDirections.ActionPresentTopToLottery(id)

                        }

                        url.contains(toggleOnPath) -> {
                            // フラグが立っていればヘルプシートを表示し、そうでなければ設定を保存してトーストを予約する
                            val isOn = lotteryViewModel.accountRepository.isAutoLotteryOn()
                            // When the sheet opens nothing is saved here; saving waits for the
                            // sheet's answer through the listener registered at the top of
                            // onViewCreated.
                            if (isOn) {
                                showAutoLotteryHelp(isOn = true)
                            } else {
                                lotteryViewModel.saveAutoLotterySetting(
                                    true
                                )
                                // The toast is not sent yet; the helpEvent collector sends it once
                                // helpEvent reports success.
                                pendingToastMessage = getString(R.string.msg_auto_lottery_on)
                            }
                            null
                        }

                        url.contains(toggleOffPath) -> {
                            // フラグが立っていればヘルプシートを表示し、そうでなければ設定を保存してトーストを予約する
                            val isOn = lotteryViewModel.accountRepository.isAutoLotteryOn()
                            if (isOn) {
                                showAutoLotteryHelp(isOn = false)
                            } else {
                                lotteryViewModel.saveAutoLotterySetting(
                                    false
                                )
                                pendingToastMessage = getString(R.string.msg_auto_lottery_off)
                            }
                            null
                        }

                        else -> null
                    }

                    action?.let {
                        // Navigation happens only after the whole when has picked an action, so
                        // dialog branches never navigate.
                        findNavController().navigate(it)
                    }
                    true
                }

                is BaseWebViewFragment.Event.PageFinished -> {
                    true
                }

                else -> {
                    null
                }
            }
        }

        (binding.C as ProgressBar).visibility = View.VISIBLE
        configureWebView()

        // Collected against the view lifecycle; Empty shows the ProgressBar as a loading state,
        // while every other result hides it.
        lotteryViewModel.helpEvent.collect(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    (binding.C as ProgressBar).visibility = View.GONE
                    pendingToastMessage?.let { message ->
                        toastViewModel.sendCustomToast(
                            R.drawable.ic_toast_setting,
                            message,
                            null
                        )
                    }
                    // Cleared after sending so a later success without a new toggle shows no
                    // toast.
                    pendingToastMessage = null
                    (binding.D as WebView).loadUrl("javascript:window.reload();")
                }

                is ApiResult.Error -> {
                    (binding.C as ProgressBar).visibility = View.GONE
                    val msg = getString(R.string.msg_auto_lottery_error)
                    toastViewModel.sendCustomToast(
                        R.drawable.ic_toast_setting_error,
                        msg,
                        null
                    )
                    pendingToastMessage = null
                    // The error toast is generic; the actual error only goes to the log.
                    AppLog.logError(result.error)
                }

                is ApiResult.Empty -> {
                    (binding.C as ProgressBar).visibility = View.VISIBLE
                }

                else -> {
                    // Any unlisted result also drops the pending text, so it cannot show up after
                    // a later success.
                    pendingToastMessage = null
                    (binding.C as ProgressBar).visibility = View.GONE
                }
            }
        }
        (requireActivity() as ComponentActivity).addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * Message follows the requested state, on_auto_lottery for true and off_auto_lottery for
     * false; the help page URL is the portal base plus path_auto_lottery_help.
     */
    private fun showAutoLotteryHelp(isOn: Boolean) {
        val title = getString(R.string.label_auto_lottery)
        val message = getString(if (isOn) R.string.on_auto_lottery else R.string.off_auto_lottery)
        val path = getString(R.string.path_auto_lottery_help)
        val url = "https://portal.example${path}"
        AutoLotteryHelpSheetFragment
            .newInstance(title, message, url)
            .show(parentFragmentManager, "AutoLotteryHelpSheet")
    }

    private fun handleDeepLink(url: String) {
        // The stored scheme URL is reset with null before any check, so rejected links go through
        // the same reset as handled ones.
        customSchemeHelper.setSchemeUrl(null)
        if(!url.startsWith("dhealthcareapp://", ignoreCase = false)) {
            return
        }
        val action = when {
            url.contains("view/benefit/dpoint") ->
                ActionOnlyNavDirections(R.id.action_present_top_to_acquired_point_list)
            url.contains("view/benefit/coupon") ->
                ActionOnlyNavDirections(R.id.action_present_top_to_acquired_coupon_list)
            else -> null
        } ?: return
        findNavController().navigate(action)
    }
}
