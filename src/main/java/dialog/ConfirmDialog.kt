/*
 * Builds an AlertDialog from the arguments that newInstance packs, and reports the pressed button
 * to the parent fragment manager. The fragment must be made through newInstance, because
 * onCreateDialog and postResult both call requireArguments, which throws when no arguments are
 * set. When asked for, the checkbox is made in onCreateDialog. Both button listeners capture it,
 * so postResult reads its state at tap time.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * The confirmation dialog the home screen shows. Every button posts a fragment result under the
 * key "ConfirmDialog" holding the caller's parameter key, whether the positive button was pressed
 * and, when a checkbox is shown, whether it was checked.
 */
class ConfirmDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // The checkbox exists only when ARG_CHECKBOX is true; otherwise it is null and
        // RESULT_KEY_CHECKED reports false.
        val checkBox = if (args.getBoolean(ARG_CHECKBOX)) CheckBox(requireContext()) else null
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_OK) ?: getString(android.R.string.ok)) { _, _ ->
                postResult(true, checkBox)
            }
        // The negative button is added only when an ng label was given; without one the dialog has
        // just the positive button.
        args.getString(ARG_NG)?.let { ng -> builder.setNegativeButton(ng) { _, _ -> postResult(false, checkBox) } }
        checkBox?.let { builder.setView(it) }
        return builder.create()
    }

    private fun postResult(positive: Boolean, checkBox: CheckBox?) {
        // The result key is fixed, so every ConfirmDialog posts under the same key;
        // RESULT_KEY_PARAMETER, which is null when no parameterKey was given, tells the listener
        // which request answered.
        parentFragmentManager.setFragmentResult(
            "ConfirmDialog",
            bundleOf(
                RESULT_KEY_PARAMETER to requireArguments().getString(ARG_PARAMETER_KEY),
                RESULT_KEY_POSITIVE to positive,
                RESULT_KEY_CHECKED to (checkBox?.isChecked == true)
            )
        )
    }

    companion object {
        const val RESULT_KEY_PARAMETER = "result_key_parameter"
        const val RESULT_KEY_POSITIVE = "result_key_positive"
        const val RESULT_KEY_CHECKED = "result_key_checked"
        private const val ARG_MESSAGE = "message"
        private const val ARG_TITLE = "title"
        private const val ARG_OK = "ok"
        private const val ARG_NG = "ng"
        private const val ARG_CHECKBOX = "checkbox"
        private const val ARG_PARAMETER_KEY = "parameter_key"

        fun newInstance(
            message: String,
            title: String? = null,
            ok: String? = null,
            ng: String? = null,
            checkbox: Boolean = false,
            parameterKey: String? = null
        ): ConfirmDialog = ConfirmDialog().apply {
            // A null title, ok or ng is stored as null. A null ok falls back to the platform's OK
            // label in onCreateDialog, and a null ng leaves out the negative button.
            arguments = bundleOf(
                ARG_MESSAGE to message, ARG_TITLE to title, ARG_OK to ok, ARG_NG to ng,
                ARG_CHECKBOX to checkbox, ARG_PARAMETER_KEY to parameterKey
            )
        }
    }
}
