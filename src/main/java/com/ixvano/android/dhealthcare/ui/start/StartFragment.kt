/*
 * Shows the start web page and hands over to native navigation once the page moves to the login
 * path. onViewCreated binds the web view, registers the event handler, then loads the start URL
 * with the progress bar shown. The handler hides the bar when a page finishes, and on a URL change
 * it opens the terms flow if a login is needed, or the overview otherwise.
 */
package com.ixvano.android.dhealthcare.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.alarm.AuthHelper
import app.startup.StartFragmentBase
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment.Event

/**
 * The start page (web). Opening the login view from it leads to the terms and then the login
 * when a login is needed, otherwise straight to the overview.
 */
class StartFragment : StartFragmentBase() {

    private var binding: f70? = null

    lateinit var authManagerHelper: AuthHelper

    private val startViewPath = "view/start"
    /**
     * It contains startViewPath, so the check uses this longer path. The start page's own URL must
     * not trigger navigation.
     */
    private val loginViewPath = "view/start/login"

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
        // After this, any binding!! in the event handler throws, so events must stop arriving once
        // the view is destroyed.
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

                is Event.UrlChanged -> {
                    if (event.url.contains(loginViewPath)) {
                        findNavController().navigate(
                            if (authManagerHelper.isLoginRequired()) R.id.start_term_navigation
                            else R.id.navigation_overview
                        )
                    }
                    true
                }

                else -> null
            }
        }

        setUrl("https://app.example/" + startViewPath)
        (binding!!.C as ProgressBar).visibility = View.VISIBLE
        configureWebView()
    }
}
