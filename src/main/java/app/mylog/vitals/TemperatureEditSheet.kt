/*
 * Shows a bottom-sheet dialog for editing one body temperature reading, seeded from fragment
 * arguments holding the measured time, the current value and an optional delete query. Input comes
 * from a custom keyboard routed through MyLogInputViewModel, whose keyboardInput flow writes text
 * back into the field. There a watcher reverts text that fails decimal validation, and a listener
 * enables the update button only for a changed, non-empty value. Update and delete calls go to the
 * view model, and its updateResult flow drives handleResult, which manages the progress bar,
 * fragment result, toast and dismissal.
 */
package app.mylog.vitals

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import app.injected.BottomSheetShowListener
import app.network.ApiResult
import app.mission2.BloodPressureField
import app.flow.observe
import kotlinx.coroutines.flow.map
import java.time.ZonedDateTime
import app.databinding.BodyTemperatureEditBinding
import app.sheets.FragmentSheets
import app.alarm.FormatUtils
import app.alarm.formatDateJpYMDE
import app.alarm.getSerializableCompat
import app.analytics2.AnalyticsTracker
import app.analytics2.DialogHelper

class TemperatureEditSheet : HiltBodyTemperatureEditBase() {

    /* プロパティ */
    val inputViewModel: MyLogInputViewModel by viewModels()
    private val toastViewModel: CustomToastViewModel by viewModels()
    /**
     * Text captured just before each edit so afterTextChanged can restore it when the new text
     * fails validation; null until the first edit.
     */
    private var lastText: String? = null

    companion object {
        /**
         * Empty text counts as unchanged, so clearing the field disables saving. For example, with
         * original "36.5", the text "36.8" gives primary tint and enabled, while "36.5" or ""
         * gives gray_e0 and disabled. A null original makes any non-empty text a change.
         */
        fun updateSaveButton(
            binding: BodyTemperatureEditBinding,
            original: String?,
            fragment: TemperatureEditSheet
        ) {
            var changed = false
            // A field that differs from its original marks the whole form changed; with one entry
            // this is a single comparison.
            val fieldsToCheck = mapOf(
                binding.temperature to original
            )
            for ((editText, originalValue) in fieldsToCheck) {
                if (!editText.text.isNullOrEmpty() && editText.text.toString() != originalValue) {
                    changed = true
                }
            }

            val saveButtonColor = if (changed) R.color.primary else R.color.gray_e0
            val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), saveButtonColor))

            binding.updateButton.backgroundTintList = colorStateList
            binding.updateButton.isEnabled = changed
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AnalyticsTracker.logScreenView("log_vital_list_body_temperature")
        val b  = BodyTemperatureEditBinding.inflate(layoutInflater)
        val cb = super.onCreateDialog(savedInstanceState)
        cb.setContentView(b.root)

        val deleteButton = b.deleteButton
        val temperature = b.temperature

        // Without the argument the current time is used; dt is both the title and the timestamp
        // passed to updateItem.
        val dt = arguments?.getSerializableCompat("key_measured_at", ZonedDateTime::class.java) ?: ZonedDateTime.now()
        val tp = arguments?.getString("key_temperature")
        // A null delete query turns the delete button into a cancel button that only dismisses.
        val ds = arguments?.getString("key_delete_query")

        // enable the update button only when the value differs from the original
        temperature.doOnTextChanged { _, _, _, _ -> updateSaveButton(b, tp, this) }

        // Add a text watcher to validate the input
        temperature.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Runs before every change, including setText calls from the keyboard flow and
                // reverts.
                lastText = s?.toString()
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Implementation not needed for this use case
            }
            override fun afterTextChanged(s: Editable?) {
                // Turn a lone "." into "0."
                if (s?.toString() == ".") {
                    // Replacing the Editable re-enters this watcher, so the rewritten "0." is
                    // validated in turn.
                    s?.replace(0, s.length, "0.")
                }
                val newText = s?.toString()?: ""
                // Check if the new text is valid
                val isInvalid = !FormatUtils.isValidDecimal(newText, 2, 2)
                // If the new text is invalid, revert back to the last text
                if (isInvalid) {
                    // The revert re-runs every watcher, so updateSaveButton is recomputed for the
                    // restored text.
                    s?.replace(0, s.length, lastText)
                }
            }
        })

        // input goes through the custom keyboard instead of the system one
        val field = BloodPressureField.TEMPERATURE
        // TYPE_NULL keeps the system keyboard away; on focus the field and its current text are
        // reported to the view model.
        temperature.inputType = InputType.TYPE_NULL
        temperature.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) inputViewModel.selectField(field, temperature.text.toString())
        }

        b.sheetTitle.text = dt.formatDateJpYMDE()
        // Set after the watchers are attached, so the save button is evaluated once; text equal to
        // tp leaves it disabled.
        temperature.setText(tp)
        b.sheetClose.setOnClickListener { cb.dismiss() }
        deleteButton.text = if (ds == null) getString(R.string.label_cancel_jp) else getString(R.string.label_delete_data)
        deleteButton.setOnClickListener { if (ds == null) cb.dismiss() else inputViewModel.deleteLog(ds) }
        b.updateButton.setOnClickListener { inputViewModel.updateItem(dt, b.temperature.text.toString()) }
        // Keys with no matching cell are skipped; each press sends the current text and key to the
        // view model, which answers through keyboardInput.
        for (s in inputViewModel.keyboardKeys()) {
            b.customKeyboard.findKeyByText(s)?.setOnClickListener { inputViewModel.inputKey(b.temperature.text.toString(), s) }
        }
        b.customKeyboard.deleteCell?.setOnClickListener { inputViewModel.deleteKey(b.temperature.text.toString()) }

        inputViewModel.updateResult.observe(this) { handleResult(b, it, cb) }

        inputViewModel.errorEvent.observe(this) {
            DialogHelper.showErrorDialog(requireContext(), it)
        }

        // The keyboard shows while a field is selected, and the margin view shows only when no
        // field is selected.
        inputViewModel.keyboardInput.map { it?.first }.observe(this) { selected ->
            b.customKeyboard.isVisible = selected != null
            b.buttonContainerMarginTop.isVisible = selected == null
            b.customKeyboard.setDotVisible(true)
        }

        // Only TEMPERATURE input is written back, and it still passes through the validation
        // watcher.
        inputViewModel.keyboardInput.observe(this) { input ->
            if (input?.first == BloodPressureField.TEMPERATURE) temperature.setText(input.second)
        }

        cb.setOnShowListener(BottomSheetShowListener(2))

        return cb
    }

    /**
     * Success hides progress, posts an empty result bundle for the listener key, shows any toast
     * and dismisses. Empty shows progress as loading. Error hides progress and dismisses without a
     * result, and any other state only hides progress.
     */
    private fun handleResult(b: BodyTemperatureEditBinding, a: ApiResult<*>, cb: Dialog) {
        if (a is ApiResult.Success) {
            b.progressBar.visibility = View.GONE
            FragmentSheets.setResult(Bundle(), this, "BodyTemperatureDataEditSheet")
            inputViewModel.toastMessage?.let {
                toastViewModel.sendCustomToast(R.drawable.ic_toast_record, it, null)
            }
            cb.dismiss()
        } else if (a is ApiResult.Empty) {
            b.progressBar.visibility = View.VISIBLE
        } else {
            if (a is ApiResult.Error) {
                b.progressBar.visibility = View.GONE
                cb.dismiss()
            } else {
                b.progressBar.visibility = View.GONE
            }
        }
    }
}
