/*
 * Shows the mission clear history in a web view, filtered by an optional date from the navigation
 * arguments. The view holder exists only between onCreateView and onDestroyView. onViewCreated
 * sets the URL and the event handler before calling configureWebView, then registers the menu
 * provider.
 */
package com.ixvano.android.dhealthcare.ui.mission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavArgsLazy
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment
import app.mission.ClearHistoryArgs
import app.mission.MissionClearHistoryBaseFragment

class MissionClearHistoryFragment : MissionClearHistoryBaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Held only while the view exists, and cleared in onDestroyView so the destroyed view is not
     * retained.
     */
    private var binding: f70? = null

    /**
     * Arguments are read lazily on first access, which here is onViewCreated; a fragment without
     * arguments fails with IllegalStateException.
     */
    private val navArgs by NavArgsLazy(ClearHistoryArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private var returnKey: String? = "mission_calendar_return"

    override fun getTitle2(): String? {
        return returnKey
    }

    override fun setTitle2(title: String?) {
        this.returnKey = title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val newBinding = f70.a(inflater, container)
        binding = newBinding
        return newBinding.B as ConstraintLayout
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * ミッションクリア履歴をウェブビューに表示する
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A non-null date d is appended as "?date=d", and a null date leaves the URL without a
        // query string.
        val dateQuery =
            if (navArgs.date != null) {
                "?date=${navArgs.date}"
            } else {
                ""
            }

        webView = binding!!.D as WebView
        val url = "https://webapp.example/health${getString(R.string.path_mission_clear_history)}$dateQuery"
        setUrl(url)
        setOnEvent { event ->
            val handled: Boolean? = when (event) {
                is BaseWebViewFragment.Event.UrlChanged -> {
                    (binding!!.C as ProgressBar).visibility = View.GONE
                    false
                }
                is BaseWebViewFragment.Event.PageFinished -> {
                    true
                }
                else -> null
            }
            handled
        }
        (binding!!.C as ProgressBar).visibility = View.VISIBLE
        configureWebView()
        // The menu is shown only while the view lifecycle is at least RESUMED, and the provider is
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }
}
