/*
 * Shows a non-cancelable, full-screen update prompt that loads "key_url" in a WebView and offers
 * an update button and a close button. The arguments drive the setup. The store URL goes to the
 * update button's listener. The force flag picks the close button's label, and it goes to the
 * close button's listener together with the latest version and the dialog. The WebView, URL and
 * event callback are set before configureWebView() runs, and the binding lives until onDestroy.
 */
package app.dialog2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import app.ui.dialog.ActionClickListener
import app.webview.BaseWebViewDialogFragment.WebViewEvent
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.databinding.DialogUpdateBinding
import com.ixvano.android.dhealthcare.ui.error.UpdateViewModel

class UpdateDialogFragment : HiltUpdateFragmentBase() {

    val viewModel: UpdateViewModel by viewModels()

    /**
     * Throws if read before onCreateDialog or after onDestroy.
     */
    private val binding get() = _binding!!
    private var _binding: DialogUpdateBinding? = null

    // onDestroyViewはライフサイクル上2回呼ばれるので、viewBindingを解放するタイミングには使わない
    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogUpdateBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity()).apply {
            setContentView(binding.root)
        }
        isCancelable = false

        val url = arguments?.getString("key_url")
        if (url == null) {
            dialog.dismiss()
        } else {
            val storeUrl = arguments?.getString("key_store_url")
            // Here arguments is non-null because url was read from it. A missing key therefore
            // gives false for isForce and 0 for latestVersion rather than null.
            val isForce = arguments?.getBoolean("key_is_force")
            val latestVersion = arguments?.getInt("key_latest_version")

            binding.webView.setBackgroundColor(Color.TRANSPARENT)

            onEvent = { event ->
                when (event) {
                    is WebViewEvent.PageFinishedEvent -> {
                        // This is the only place in this class that hides the progress bar shown
                        // below.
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

            // storeUrl is null when "key_store_url" is absent, and it is passed on as is.
            binding.updateButton.setOnClickListener(ActionClickListener(storeUrl, 1, this))

            // For example, isForce true gives label_close_app, while false or null gives
            // label_close.
            binding.closeButton.text = getString(if (isForce == true) R.string.label_close_app else R.string.label_close)
            binding.closeButton.setOnClickListener(UpdateDialogClickListener(isForce, latestVersion, this@UpdateDialogFragment, dialog))

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }
}
