/*
 * Dialog fragment that shows a help page in a WebView with a title, a bottom button and a close
 * button. onCreateDialog inflates the layout and binds its views, failing fast if any is missing.
 * It then reads the title, button label and URL from the arguments, and without a URL the dialog
 * dismisses itself. The two click actions are replaceable properties that default to no-ops. The
 * binding lives only from onCreateDialog until onDestroyView.
 */
package app.webview

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.r_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CardHelpDialogBinding
import app.injected.BottomSheetExpander
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.ixvano.android.dhealthcare.R

open class CardHelpDialogFragment :
    HiltCardHelpSheetFragment() {

    private var _binding: CardHelpDialogBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateDialog or after onDestroyView.
     */
    val binding get() = checkNotNull(_binding)

    var url2: String? = null
    /**
     * Callers may replace these at any time, since each listener reads the current value when
     * clicked.
     */
    var bottomButtonAction: () -> Unit = BottomButtonAction
    var closeButtonAction: () -> Unit = CloseButtonAction

    companion object {
        const val NO_VALUE = 0
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_web_view_card_help, null, false)
        // Tracks the view being looked up, so a missing one can be reported by name
        var id = R.id.bottom_button
        // Each lookup runs only if the previous view was found, so id always names the first
        // missing view.
        _binding = run {
            val bottomButton = r_2.r(view, id) as MaterialButton?
            if (bottomButton != null) {
                id = R.id.close_button
                val closeButton = r_2.r(view, id) as ImageButton?
                if (closeButton != null) {
                    id = R.id.progressBar
                    val progressBar = r_2.r(view, id) as ProgressBar?
                    if (progressBar != null) {
                        id = R.id.title
                        val title = r_2.r(view, id) as TextView?
                        if (title != null) {
                            id = R.id.web_view
                            val webView = r_2.r(view, id) as WebView?
                            if (webView != null) {
                                id = R.id.web_view_container
                                // The card container is only checked for presence and is not
                                // passed to the binding.
                                if ((r_2.r(view, id) as MaterialCardView?) != null) {
                                    return@run CardHelpDialogBinding(
                                        view as ConstraintLayout,
                                        bottomButton,
                                        closeButton,
                                        progressBar,
                                        title,
                                        webView
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the message uses that view's resource
            // name.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        return super.onCreateDialog(savedInstanceState)
            .apply {
                // binding was assigned just above, so this read cannot throw.
                setContentView(binding.root)

                val title = arguments?.getString("key_title")
                val bottomButtonText = arguments?.getString("key_button_label")
                url2 = arguments?.getString("key_url")
                binding.title.text = title
                binding.bottomButton.text = bottomButtonText
                binding.bottomButton.setOnClickListener { bottomButtonAction.invoke() }
                // Close runs the custom action first and then always dismisses the dialog.
                binding.closeButton.setOnClickListener {
                    closeButtonAction.invoke()
                    dismiss()
                }
                        // With a URL, this shows the progress bar, hands the WebView and URL to
                        // configureWebView and registers BottomSheetExpander as the show listener;
                        // without one, the dialog is dismissed at once.
                        url2?.let{
                            webView = binding.webView
                            url=it
                            binding.progressBar.visibility = View.VISIBLE //URL読み込み中
                            configureWebView()
                            setOnShowListener(BottomSheetExpander())
                        } ?: run{
                            dismiss()
                        }
            }
    }

    /**
     * Default no-op actions used when the host sets nothing.
     */
    private object BottomButtonAction : () -> Unit {
        override fun invoke() {
            // NOP
        }
    }

    private object CloseButtonAction : () -> Unit {
        override fun invoke() {
            // NOP
        }
    }
}
