/*
 * Shows a non-cancelable, full-screen maintenance notice that loads the page from the "key_url"
 * argument in a WebView. onCreateDialog logs a screen view, inflates the binding and gives the
 * WebView, URL and event callback to the inherited setup before configureWebView() runs. The
 * binding stays usable until onDestroy clears it. With no URL, the dialog is dismissed before it
 * is ever shown.
 */
package app.dialog2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import app.analytics2.AnalyticsTracker
import app.databinding.MaintenanceBinding
import app.listeners.ViewClickHandler
import app.webview.BaseWebViewDialogFragment.WebViewEvent

class MaintenanceDialogFragment : HiltBaseFragment() {

    /**
     * Throws if read before onCreateDialog inflates the layout or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var _binding: MaintenanceBinding? = null

    // onDestroyViewはライフサイクル上2回呼ばれるので、viewBindingを解放するタイミングには使わない
    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AnalyticsTracker.events.logScreenView("maintenance_announce_all")

        _binding = MaintenanceBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity()).apply {
            setContentView(binding.root)
        }
        isCancelable = false

        val url = arguments?.getString("key_url")
        // Without a URL the dialog is dismissed at once, and none of the WebView, button or window
        // setup below runs.
        if (url == null) {
            dialog.dismiss()
        } else {
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
            onEvent = { event ->
                when (event) {
                    is WebViewEvent.PageFinishedEvent -> {
                        // This is the only place in this class that hides the progress bar made
                        // visible below.
                        binding.progressBar.visibility = View.GONE
                        false
                    }
                    is WebViewEvent.LoadErrorEvent -> {
                        true
                    }
                    else -> {
                        null
                    }
                }
            }
            webView = binding.webView
            this.url = url
            binding.progressBar.visibility = View.VISIBLE

            configureWebView()

            binding.closeButton.setOnClickListener(ViewClickHandler(2, this))
            // The window is made transparent and full-size, so only the inflated layout's own
            // drawing shows.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }
}
