/*
 * Shows the auto lottery setting as a switch above an embedded web page, and reports the outcome
 * of switching it. onCreateView inflates the binding, and onViewCreated wires the switch, loads or
 * restores the page, requests the setting and collects two result streams while the view lives.
 * autoLotteryEvent sets the switch's first state. helpEvent reports each update, clearing or
 * setting `loading` and showing a toast. onDestroyView drops the binding, so every view access
 * must happen between those two calls.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment.Event
import dagger.hilt.android.AndroidEntryPoint
import app.injected.AutoLotterySwitchTouchListener
import app.network.ApiResult
import app.flow.collect
import app.databinding.ScreenBinding
import app.analytics2.AnalyticsTracker
import app.analytics2.AppLog

@AndroidEntryPoint
class AutoLotteryFragment : Hilt_AutoLotteryFragment() {

    private val screenName = "menu_setting_auto_lottery"
    private var backScreenName = "menu_back"

    private var _binding: ScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    val viewModel: AutoLotteryViewModel by viewModels()
    private val toastViewModel: CustomToastViewModel by viewModels()

    // True while an update of the auto lottery setting is in progress
    var loading = false

    override fun getScreenName() = screenName
    override fun setBackScreenName(screenName: String) {
        backScreenName = screenName
    }
    /**
     * Returns "menu_back" until setBackScreenName supplies another name.
     */
    override fun getTitle2(): String = backScreenName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ScreenBinding.inflateAutoLottery(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which is destroyed before the fragment itself.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.autoLotterySwitch.setOnTouchListener(
            AutoLotterySwitchTouchListener(this)
        )


        webView = binding.webView
        setUrl("https://app.service.example/health" + getString(R.string.path_menu_lottery))
        setOnEvent { event ->
            when (event) {
                is Event.PageFinished -> {
                    // Both page events hide the spinner but return different values to the
                    // handler.
                    binding.webViewProgressBar.visibility = View.GONE
                    true
                }

                is Event.UrlChanged -> {
                    binding.webViewProgressBar.visibility = View.GONE
                    false
                }

                else -> {
                    null
                }
            }
        }
        // With saved state the page is restored, not loaded again, so the spinner stays hidden and
        // configureWebView is skipped.
        val webViewState = savedWebViewState
        if (webViewState == null) {
            binding.webViewProgressBar.visibility = View.VISIBLE
            configureWebView()
        } else {
            webView?.restoreState(webViewState)
        }

        // Collection below is tied to viewLifecycleOwner, so results arriving after the view is
        // gone are not delivered to these handlers.
        viewModel.fetchAutoLotteryViewData()

        viewModel.autoLotteryEvent.collect(viewLifecycleOwner) { event ->
            when (event) {
                is ApiResult.Success -> {
                    binding.progressBar.visibility = View.GONE
                    binding.autoLotterySwitch.isVisible = true
                    // The switch is made visible only on success; Empty shows the spinner and
                    // other results just hide it.
                    binding.autoLotterySwitch.isChecked = event.value.autoLotteryFlag
                }

                is ApiResult.Empty -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                else -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

        viewModel.helpEvent.collect(viewLifecycleOwner) { event ->
            when (event) {
                is ApiResult.Success -> {
                    binding.progressBar.visibility = View.GONE
                    loading = false

                    // This reads the switch after the user changed it, so it is the new value: on
                    // gives msg_auto_lottery_on and logs 1, off gives msg_auto_lottery_off and
                    // logs 0.
                    val checked = binding.autoLotterySwitch.isChecked
                    val message = if (checked) {
                        getString(R.string.msg_auto_lottery_on)
                    } else {
                        getString(R.string.msg_auto_lottery_off)
                    }
                    val value = if (checked) 1L else 0L
                    AnalyticsTracker.logClickLong(
                        "menu_setting_auto_lottery",
                        value
                    )

                    toastViewModel.launchToast(R.drawable.ic_toast_setting, message)
                }

                is ApiResult.Error -> {
                    binding.progressBar.visibility = View.GONE
                    loading = false
                    // Revert the switch because the update failed
                    binding.autoLotterySwitch.isChecked = !binding.autoLotterySwitch.isChecked
                    toastViewModel.launchToast(
                        R.drawable.ic_toast_setting_error,
                        getString(R.string.msg_auto_lottery_error)
                    )
                    AppLog.error(event.error)
                }

                is ApiResult.Empty -> {
                    // Empty marks the request in flight, the only case that sets loading to true.
                    binding.progressBar.visibility = View.VISIBLE
                    loading = true
                }

                else -> {
                    // Any other result ends loading without a toast or change to the switch.
                    binding.progressBar.visibility = View.GONE
                    loading = false
                }
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
