/*
 * Shows the onboarding tutorial in a web view and decides whether to complete it. After the page
 * first finishes loading, it asks the activity-scoped StartViewModel for user info. It then reacts
 * to userInfoState: it completes the tutorial when settings.showTutorial is false and otherwise
 * reloads the page. Completion also happens when the page requests a URL containing closeUrlPath.
 * completeTutorial saves a done flag, navigates to the main destination and finishes the activity.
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
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment.Event
import app.network.ApiResult
import app.alarm.AuthHelper
import app.startup.TutorialFragmentBase
import app.flow.collectWithLifecycle
import javax.inject.Inject

class TutorialFragment : TutorialFragmentBase() {

    /**
     * This is non-null only between onCreateView and onDestroyView, so getBinding throws outside
     * that window.
     */
    private var binding: f70? = null
    fun getBinding(): f70 = binding!!

    private val viewModel: StartViewModel by activityViewModels()
    @JvmName("viewModel") fun getViewModel() = viewModel // the delegate already has the getter getViewModel

    private val closeUrlPath = "/native/close"

    /**
     * This is reset in onViewCreated, so each new view requests user info at most once.
     */
    private var userInfoRequested = false

    @Inject
    lateinit var authManagerHelper: AuthHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = f70.a(inflater, container)

        // The callback is tied to this fragment's lifecycle, so it consumes back presses only
        // while the fragment is at least STARTED.
        requireActivity().onBackPressedDispatcher.addCallback(this@TutorialFragment) {
            // Back presses are ignored while the tutorial is shown
        }

        return binding!!.B as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webView = binding!!.D as WebView
        userInfoRequested = false

        // The address is the fixed base followed by the path taken from the string resource.
        loadPage("https://app.example/health" + getString(R.string.path_onboarding_tutorial))

        setWebEventHandler({ event ->
            when (event) {
                is Event.PageFinished -> {
                    (getBinding().C as ProgressBar).visibility = View.GONE
                    // User info is requested only after the page has first loaded, once per view;
                    // the result arrives through userInfoState below.
                    if (!userInfoRequested) {
                        userInfoRequested = true
                        getViewModel().loadUserInfo()
                    }
                    false
                }

                is Event.CloseRequested -> {
                    // Only URLs containing "/native/close" complete the tutorial, but the event is
                    // reported as handled (true) either way.
                    if (event.url.contains(closeUrlPath)) {
                        completeTutorial(this@TutorialFragment)
                    }
                    true
                }

                is Event.UrlChanged -> true
                else -> null
            }
        })

        getViewModel().userInfoState.collectWithLifecycle(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Loading -> {
                    (getBinding().C as ProgressBar).visibility = View.GONE
                    getViewModel().resetState()
                }

                is ApiResult.Success -> {
                    (getBinding().C as ProgressBar).visibility = View.GONE

                    // Comparing with false means a null settings or a null showTutorial still
                    // shows the tutorial. For example, settings = null takes the else branch and
                    // reloads the page.
                    if (result.value.settings?.showTutorial == false) {
                        completeTutorial(this@TutorialFragment)
                    } else {
                        (getBinding().C as ProgressBar).visibility = View.VISIBLE
                        reloadPage()
                    }
                }

                is ApiResult.Empty -> {
                    (getBinding().C as ProgressBar).visibility = View.VISIBLE
                }

                else -> {
                    (getBinding().C as ProgressBar).visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        fun completeTutorial(fragment: TutorialFragment) {
            val helper = fragment.authManagerHelper
            // commit() writes the flag synchronously, so it is stored before the activity is
            // finished two lines below.
            helper.preferences.edit().putBoolean(helper.tutorialDoneKey, true).commit()
            fragment.findNavController().navigate(R.id.action_tutorial_to_main)
            fragment.requireActivity().finish()
        }
    }
}
