package com.ixvano.android.dhealthcare.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.alarm.AuthHelper
import app.flow.collectWithLifecycle
import app.flow.observe
import app.network.ApiResult
import app.startup.LoginFragmentBase
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment.Event

/**
 * The login page (web). When the page closes, the login SDK's login runs; its result fetches the
 * auth cookies of the auth domains. A successful login registers the device and moves on to the
 * overview, a failed one shows the login page again.
 */
class LoginFragment : LoginFragmentBase() {

    private var binding: f70? = null

    lateinit var authManagerHelper: AuthHelper

    private val loginViewModel: LoginViewModel by viewModels()

    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            authManagerHelper.handleFenveNixOtp(result)
        }

    private val loginViewPath = "view/start/login"
    private val closeUrlPath = "/native/close"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = f70.a(inflater, container)
        return binding!!.B as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webView = binding!!.D as WebView

        setOnEvent { event ->
            when (event) {
                is Event.PageFinished -> {
                    (binding!!.C as ProgressBar).visibility = View.GONE
                    false
                }

                is Event.CloseRequested -> {
                    // The login page closes for the SDK's login, which then fetches the cookies.
                    if (event.url.contains(closeUrlPath)) {
                        (binding!!.C as ProgressBar).visibility = View.VISIBLE
                        authManagerHelper.login(requireActivity(), loginLauncher)
                    }
                    true
                }

                is Event.UrlChanged -> true
                else -> null
            }
        }

        authManagerHelper.loginEvents.observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn) {
                loginViewModel.saveDeviceId(updateTutorial = true)
            } else {
                loadLoginPage()
            }
        }

        loginViewModel.results.collectWithLifecycle(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Loading -> (binding!!.C as ProgressBar).visibility = View.VISIBLE
                is ApiResult.Success -> findNavController().navigate(R.id.action_login_to_overview)
                else -> (binding!!.C as ProgressBar).visibility = View.GONE
            }
        }

        loadLoginPage()
    }

    /** Opens the login view; a scheme URL handed over by the splash screen is opened instead. */
    private fun loadLoginPage() {
        val scheme = customSchemeHelper.schemeUrl
        setUrl(
            if (scheme != null && scheme.contains(loginViewPath)) scheme
            else "https://app.example/" + loginViewPath
        )
        (binding!!.C as ProgressBar).visibility = View.VISIBLE
        configureWebView()
    }
}
