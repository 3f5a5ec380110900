package com.ixvano.android.dhealthcare.ui.menu.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment as WebViewEvents
import app.injected.PromotionCodeInputHiltBase

class PromotionCodeInputFragment : PromotionCodeInputHiltBase() {

    private var binding: f70? = null

    /**
     * Returned by getTitle2; it stays "menu_back" until setTitle2 replaces it.
     */
    var backTarget: String? = "menu_back"

    override fun getTitle2(): String? {
        return backTarget
    }

    override fun setTitle2(value: String?) {
        try {
            backTarget = value
        } catch (exception: ArrayOutOfBoundsException) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            // The binding is kept from here until onDestroyView, and the later steps read the view
            // from it.
            binding = f70.a(inflater, container)
            binding!!.B as ConstraintLayout
        } catch (exception: ArrayOutOfBoundsException) {
            null
        }
    }

    override fun onDestroyView() {
        try {
            // The binding is cleared after the view is torn down so that no reference to the
            // destroyed views outlives them.
            super.onDestroyView()
            binding = null
        } catch (exception: ArrayOutOfBoundsException) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            val currentBinding: f70? = try {
                binding!!
            } catch (runtimeException: ArrayOutOfBoundsException) {
                null
            }
            val bindingWebView = currentBinding!!.D as WebView
            try {
                webView = bindingWebView
            } catch (runtimeException: BaseWebViewFragment.Exception) {
            }
            // The page address is a fixed host followed by the path from the string resource.
            val sb = StringBuilder().apply {
                append("https://service.example")
                append(getString(R.string.path_promotion_code))
            }
            setUrl(sb.toString())
            // A UrlChanged event hides the view as GONE and returns false. PageFinished returns
            // true, and any other event returns null.
            setOnEvent { event ->
                var handled: Boolean? = null
                try {
                    if (event is WebViewEvents.Event.UrlChanged) {
                        val eventBinding: f70? = try {
                            binding!!
                        } catch (runtimeException: ArrayOutOfBoundsException) {
                            null
                        }
                        val eventProgressBar = eventBinding!!.C as ProgressBar
                        eventProgressBar.visibility = 8
                        handled = false
                    } else {
                        if (event is WebViewEvents.Event.PageFinished) {
                            handled = true
                        }
                    }
                } catch (runtimeException: OnViewCreatedParseException) {
                }
                handled
            }
            val progressBinding: f70? = try {
                binding!!
            } catch (runtimeException: ArrayOutOfBoundsException) {
                null
            }
            // The view is made VISIBLE before configureWebView, and the first UrlChanged event
            // hides it again.
            val progressBar = progressBinding!!.C as ProgressBar
            progressBar.visibility = 0
            configureWebView()
            val activity: ComponentActivity = requireActivity()
            val menuProvider = optionsMenuProvider
            val lifecycleOwner1 = getViewLifecycleOwner()
            // The menu provider is bound to the view lifecycle. Its items show only while that
            // lifecycle is at least RESUMED, and the provider is removed when the view is
            // destroyed.
            activity.addMenuProvider(
                menuProvider,
                lifecycleOwner1,
                Lifecycle.State.RESUMED
            )
        } catch (exception: ArrayOutOfBoundsException) {
        }
    }

    companion object {
        private val REQUEST_CODE = 0
    }

    class OnViewCreatedParseException : RuntimeException()

    class ArrayOutOfBoundsException : RuntimeException()
}
