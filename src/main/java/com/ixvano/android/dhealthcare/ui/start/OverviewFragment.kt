/*
 * Shows the sign-up overview page in a WebView, or skips straight to the profile screen. Two flows
 * from the activity-scoped StartViewModel drive it. When the user config loads and the overview is
 * not turned off, a plan fetch starts. The plan result then arrives on notificationFlow and picks
 * the paid or free page. WebView events hide the spinner, and a URL that contains the profile path
 * moves the user on to the profile screen.
 */
package com.ixvano.android.dhealthcare.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.analytics2.AnalyticsTracker
import app.flow.collectWithMyLifecycle
import app.mission2.HealthcarePack
import app.network.ApiResult
import app.startup.FetchUserDhcPlansCoroutine
import app.startup.OverviewFragmentBase
import app.startup.SaveUserDhcPlansCoroutine
import com.google.android.gms.internal.ads.c80
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment.Event
import kotlinx.coroutines.launch

/*
 * 参加登録フローの概要ページ
 */
class OverviewFragment : OverviewFragmentBase() {
    private var _binding: f70? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so other fragments of the same activity share this state.
     */
    private val viewModel by activityViewModels<StartViewModel>()
    private val profilePath = "/native/profile"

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
        // Drops the view references once the view is gone; collectors tied to viewLifecycleOwner
        // have already stopped by now.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must be set before either collector below calls configureWebView.
        webView = binding.D as WebView
        setOnEvent { event ->
            when (event) {
                is Event.PageFinished -> {
                    (binding.C as ProgressBar).visibility = View.GONE
                    false
                }
                is Event.UrlChanged -> {
                    // A substring match, so any URL holding "/native/profile", even with a query
                    // after it, opens the profile screen and marks the overview as shown.
                    if (event.url.contains(profilePath)) {
                        findNavController().navigate(OverviewFragmentDirections.actionOverviewToProfile(true, false))
                        viewModel.saveOverviewShown()
                    }
                    true
                }
                is Event.CloseRequested -> {
                    true
                }
                else -> null
            }
        }

        viewModel.uiState.collectWithMyLifecycle(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    (binding.C as ProgressBar).visibility = View.GONE
                    // Only an explicit false skips the overview; null settings or a null flag keep
                    // it.
                    if (result.value.settings?.showOverview == false) {
                        findNavController()
                            .navigate(OverviewFragmentDirections.actionOverviewToProfile(true, false))
                        return@collectWithMyLifecycle
                    }
                    (binding.C as ProgressBar).visibility = View.VISIBLE
                    // Launched in viewModelScope, so it outlives this view; its result comes back
                    // through notificationFlow.
                    viewModel.viewModelScope.launch { FetchUserDhcPlansCoroutine(viewModel)() }
                }

                is ApiResult.Loading -> {
                    (binding.C as ProgressBar).visibility = View.GONE
                    // Loading is what starts the config fetch.
                    viewModel.fetchUserConfig()
                }

                is ApiResult.Empty -> {
                    (binding.C as ProgressBar).visibility = View.VISIBLE
                }

                else -> {
                    // Any other result loads the free overview without checking plans.
                    url = "https://app.example" + getString(R.string.path_onboarding_overview_free)
                    configureWebView()
                }
            }
        }

        viewModel.notificationFlow.collectWithMyLifecycle(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    val plans = result.value
                    AnalyticsTracker.AnalyticsEvents.logContractStatus(plans)
                    // Non-members also get their plans saved, in the background.
                    if (plans.healthcarepack == HealthcarePack.NON_MEMBER) {
                        viewModel.viewModelScope.launch { SaveUserDhcPlansCoroutine(viewModel)() }
                    }
                    // Only PAID gets the paid page; every other pack, NON_MEMBER included, gets
                    // the free one.
                    val url = if (plans.healthcarepack == HealthcarePack.PAID) {
                        c80.c("https://app.example", getString(R.string.path_onboarding_overview_paid))
                    } else {
                        c80.c("https://app.example", getString(R.string.path_onboarding_overview_free))
                    }
                    this.url = url
                    configureWebView()
                }

                else -> {
                    this.url = "https://app.example" + getString(R.string.path_onboarding_overview_free)
                    configureWebView()
                }
            }
        }

        // The menu is shown only while the view is resumed and is removed when the view lifecycle
        // ends.
        requireActivity().addMenuProvider(
            optionsMenuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun registerOnBackPressedCallback() {
        // An empty callback tied to this fragment's lifecycle consumes back presses while the
        // fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {}
    }
}
