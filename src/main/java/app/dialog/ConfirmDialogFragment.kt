/*
 * Builds a configurable confirmation dialog whose texts, targets and behaviour are passed as
 * Bundle arguments. newInstance stores each option under a string key and onCreateDialog reads it
 * back, so both must use the same keys. Because the options live in the arguments, they survive
 * the fragment being recreated. onCreateDialog inflates the binding into a plain Dialog and fills
 * the title, message and button labels. It wires the OK button to an ActionClickListener and the
 * cancel button to a SwitchClickListener; when closeAppOnPositive is set, the OK click runs that
 * listener and then finishes the activity and removes its task.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.databinding.DialogConfirmBinding
import app.listeners.SwitchClickListener
import com.ixvano.android.dhealthcare.R

// 再利用可能な確認ダイアログ
// 引数を設定して柔軟にカスタマイズできる
class ConfirmDialogFragment : DialogFragment() {

    companion object {
        /**
         * Create the dialog through this method so every option lands in the arguments. A bare
         * constructor leaves the arguments null, so onCreateDialog uses its fallbacks: the
         * label_confirm title, a null message and the label_ok button text.
         */
        fun newInstance(
            message: String,
            title: String? = null,
            positiveButton: String? = null,
            negativeButton: String? = null,
            positiveTarget: String? = null,
            negativeTarget: String? = null,
            messageGravityCenter: Boolean = false,
            resultKey: String? = null,
            cancelable: Boolean = true,
            closeAppOnPositive: Boolean = false
        ): ConfirmDialogFragment {
            val fragment = ConfirmDialogFragment()
            val args = Bundle().apply {
                putString("key_message", message)
                putString("key_title", title)
                putString("key_positive_button", positiveButton)
                putString("key_negative_button", negativeButton)
                putString("key_positive_target", positiveTarget)
                putString("key_negative_target", negativeTarget)
                putBoolean("key_message_gravity_center", messageGravityCenter)
                putString("key_result_key", resultKey)
                putBoolean("key_cancelable", cancelable)
                putBoolean("key_close_app_on_positive", closeAppOnPositive)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        val binding = DialogConfirmBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)

        // onCreateDialog内ローカル変数に値を取得
        val title = arguments?.getString("key_title") ?: getString(R.string.label_confirm)
        val message = arguments?.getString("key_message")
        // A null positive text falls back to R.string.label_ok, while a null negative text hides
        // the cancel button below.
        val positiveText = arguments?.getString("key_positive_button") ?: getString(R.string.label_ok)
        val negativeText = arguments?.getString("key_negative_button")
        val positiveTarget = arguments?.getString("key_positive_target")
        val negativeTarget = arguments?.getString("key_negative_target")
        val gravityCenter = arguments?.getBoolean("key_message_gravity_center") ?: false
        val resultKey = arguments?.getString("key_result_key")
        val cancelable = arguments?.getBoolean("key_cancelable") ?: true
        // Set by the error dialogs whose only way on is to close the app.
        val closeAppOnPositive = arguments?.getBoolean("key_close_app_on_positive") ?: false

        // This flag governs back-press and outside-touch cancelling, and the close button's
        // visibility below follows the same flag.
        isCancelable = cancelable

        binding.title.text = title
        binding.message.text = message
        binding.message.gravity = if (gravityCenter) Gravity.CENTER else Gravity.START

        (binding.okButton as TextView).text = positiveText

        binding.cancelButton.visibility = if (negativeText != null) View.VISIBLE else View.GONE
        binding.cancelButton.text = negativeText

        binding.closeButton.visibility = if (cancelable) View.VISIBLE else View.GONE

        binding.closeButton.setOnClickListener {
            dialog.dismiss()
        }


        // resultKey is passed only to the positive listener, so the cancel button's listener
        // receives no result key.
        val positiveListener = ActionClickListener(positiveTarget, dialog, this, resultKey)
        binding.okButton.setOnClickListener(
            if (closeAppOnPositive) {
                View.OnClickListener { view ->
                    positiveListener.onClick(view)
                    // This runs after the positive listener, so that listener's work happens
                    // before the activity finishes and its task is removed.
                    requireActivity().finishAndRemoveTask()
                }
            } else {
                positiveListener
            }
        )

        binding.cancelButton.setOnClickListener(
            SwitchClickListener(negativeTarget, 3, dialog)
        )

        // A transparent window background, full width and content height let the inflated layout
        // define how the dialog looks on screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }
}
