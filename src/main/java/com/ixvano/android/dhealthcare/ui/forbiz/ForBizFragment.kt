/*
 * Loads a page into the WebView managed by BaseWebViewFragment: the url navigation argument when
 * present, otherwise the result of c80.c on a fixed base address and the path_corp string. The f70
 * value from f70.a exists from onCreateView until onDestroyView clears it, so the !! reads rely on
 * running inside that span. A progress bar is shown before configureWebView runs and hidden when a
 * UrlChanged event arrives.
 */
package com.ixvano.android.dhealthcare.ui.forbiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.google.android.gms.internal.ads.c80
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment
import injection.ForBizFragmentArgs

class ForBizFragment : HiltForBizBaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var binding: f70? = null
    private val navArgs: ForBizFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = f70.a(inflater, container)
        inject()
        val root: View = binding!!.B as ConstraintLayout
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Assigned before setUrl and configureWebView are called below.
        webView = binding.D as WebView
        setUrl(navArgs.url ?: c80.c("https://portal.example", getString(R.string.path_corp)))
        // The handler answers true for PageFinished and CloseRequested, false for UrlChanged after
        // hiding the progress bar, and null for any other event.
        setOnEvent { event ->
            when (event) {
                is BaseWebViewFragment.Event.PageFinished,
                is BaseWebViewFragment.Event.CloseRequested -> true

                is BaseWebViewFragment.Event.UrlChanged -> {
                    (this.binding!!.C as ProgressBar).visibility = View.GONE
                    false
                }
                else -> null
            }
        }
        (binding.C as ProgressBar).visibility = View.VISIBLE
        configureWebView()
    }
}
