/*
 * Builds the edit dialog in onCreateDialog from its arguments, then drives it through
 * MyLogInputViewModel. Focusing a field selects it in the view model, custom keyboard keys edit
 * the selected field's text there, and keyboardInput writes the result back into that field. Every
 * text change recomputes hasTimeChanged and, through updateSaveButton, hasValueChanged and the
 * save button state. The save click reads both flags to decide which values to send, and
 * saveResult then drives the progress bar, the result sent to the caller, the toast and closing
 * the sheet. The listeners are attached before the fields are filled, so filling them already runs
 * the change check once per field.
 */
package app.mylog.vitals

import android.app.Dialog
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.alarm.DateUtils
import app.alarm.getSerializableCompat
import app.analytics2.AnalyticsTracker
import app.analytics2.DialogHelper
import app.databinding.MyLogEditBinding
import app.flow.observe
import app.mission2.BloodPressureField
import app.network.ApiResult
import app.sheets.FragmentSheets
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.component.CustomKeyboard
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import kotlinx.coroutines.flow.map
import java.time.ZonedDateTime

/**
 * Bottom sheet for editing one blood pressure record: upper and lower pressure, pulse and the
 * time of measurement. Every field is filled from the custom keyboard. Fields 1, 3 and 5 of the
 * binding hold upper pressure, lower pressure and pulse; fields 2 and 4 the hour and minute.
 */
class BloodPressureEditSheet : HiltBloodPressureEditBase() {
    /**
     * Not private because findSelectedField, on the companion, reads its keyboardInput through the
     * sheet.
     */
    val inputViewModel: MyLogInputViewModel by viewModels()
    private val toastViewModel: CustomToastViewModel by viewModels()

    /** Set when upper pressure, lower pressure or pulse differs from the value it opened with. */
    @JvmField
    var hasValueChanged = false

    /** Set when the hour or minute differs from the time it opened with. */
    @JvmField
    var hasTimeChanged = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Logged each time the dialog is created.
        AnalyticsTracker.logScreenView("log_vital_list_blood_pressure_dialog")
        val dialog = super.onCreateDialog(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.dialog_my_log_edit_blood_pressure_data, null)
        dialog.setContentView(root)
        // Views are looked up by id rather than through an inflated binding; see bind.
        val binding = bind(root)
        val deleteButton = root.requireViewById<MaterialButton>(R.id.delete_button)

        // Falls back to the current time when no measurement time was passed.
        val measuredAt = arguments?.getSerializableCompat(KEY_MEASURED_AT, ZonedDateTime::class.java) ?: ZonedDateTime.now()
        // Each may be null: the field then shows empty, and the save check compares it with ""
        // through orEmpty.
        val hi = arguments?.getString(KEY_BLOOD_PRESSURE_HI)
        val lo = arguments?.getString(KEY_BLOOD_PRESSURE_LO)
        val pulse = arguments?.getString(KEY_HEART_RATE)
        val deleteQuery = arguments?.getString(KEY_DELETE_QUERY)
        // The hour is unpadded and the minute padded to two digits, so 9:05 gives "9" and "05".
        // The time check compares the fields' text with exactly these strings.
        val hour = measuredAt.hour.toString()
        val minute = "%02d".format(measuredAt.minute)

        // Keys are the edit texts; each value is the id the view model uses to select and fill
        // that field.
        val fields = mapOf(
            binding.inputEditText1 to BloodPressureField.BLOOD_PRESSURE_HI,
            binding.inputEditText2 to BloodPressureField.BLOOD_PRESSURE_HOUR,
            binding.inputEditText3 to BloodPressureField.BLOOD_PRESSURE_LO,
            binding.inputEditText4 to BloodPressureField.BLOOD_PRESSURE_MINUTE,
            binding.inputEditText5 to BloodPressureField.HEART_RATE,
        )
        fields.forEach { (editText, field) ->
            // TYPE_NULL keeps the system keyboard closed; focus selects the field for the custom
            // keyboard instead.
            editText.inputType = InputType.TYPE_NULL
            editText.setOnFocusChangeListener { _, hasFocus ->
                val selected = inputViewModel.keyboardInput.value?.first
                // Selects only when gaining focus and not already selected, passing the field's
                // current text as the starting input.
                if (hasFocus && selected != field) inputViewModel.selectField(field, editText.text?.toString())
                // Clears the selection only if it still belongs to this field, so losing focus
                // never clears another field's selection.
                if (!hasFocus && selected == field) inputViewModel.selectField(null, null)
            }
            editText.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs on every change in any of the five fields. During the initial fill,
                    // hour and minute are still empty while the first three are set, so this is
                    // briefly true; it turns false once they are filled with the same strings it
                    // compares against.
                    hasTimeChanged = binding.inputEditText2.text.toString() != hour ||
                        binding.inputEditText4.text.toString() != minute
                    // The originals come from the arguments with null read as "", so a field that
                    // opened empty counts as changed as soon as anything is typed into it.
                    updateSaveButton(this@BloodPressureEditSheet, binding, hi.orEmpty(), lo.orEmpty(), pulse.orEmpty())
                }
                override fun afterTextChanged(s: android.text.Editable?) {}
            })
        }

        root.requireViewById<TextView>(R.id.sheet_title).text = DateUtils.formatDateJpYMDE(measuredAt)
        binding.inputEditText1.setText(hi)
        binding.inputEditText3.setText(lo)
        binding.inputEditText5.setText(pulse)
        binding.inputEditText2.setText(hour)
        // Hour and minute are filled last, so the final change check sees every field at its
        // original value and leaves the save button disabled.
        binding.inputEditText4.setText(minute)

        root.requireViewById<ImageButton>(R.id.sheet_close).setOnClickListener {
            AnalyticsTracker.logClickTarget("log_vital_list_blood_pressure_dialog_close")
            dialog.dismiss()
        }
        // Without a delete query the button acts as cancel and only closes the sheet.
        deleteButton.text = getString(if (deleteQuery == null) R.string.label_cancel_jp else R.string.label_delete_data)
        deleteButton.setOnClickListener {
            AnalyticsTracker.logClickTarget("log_vital_list_blood_pressure_dialog_delete")
            if (deleteQuery == null) dialog.dismiss() else inputViewModel.deleteLog(deleteQuery)
        }
        binding.actionButton.setOnClickListener {
            AnalyticsTracker.logEvent("log_vital_list_blood_pressure_dialog_update")
            // The time changes only when both hour and minute parse.
            val newHour = binding.inputEditText2.text.toString().toIntOrNull()
            val newMinute = binding.inputEditText4.text.toString().toIntOrNull()
            // Example: hour "10" and minute "30" move measuredAt to 10:30, keeping its date,
            // seconds and zone. If either field is empty or not a number, the original time is
            // sent.
            val newMeasuredAt = if (newHour != null && newMinute != null) {
                measuredAt.withHour(newHour).withMinute(newMinute)
            } else {
                measuredAt
            }
            // When nothing changed, all three values are null. The pulse is also null when its
            // field is empty, so a blank pulse is sent as absent rather than as "".
            inputViewModel.updateRecord(
                newMeasuredAt,
                systolic = binding.inputEditText1.text.toString().takeIf { hasValueChanged || hasTimeChanged },
                diastolic = binding.inputEditText3.text.toString().takeIf { hasValueChanged || hasTimeChanged },
                pulse = binding.inputEditText5.text.toString().takeIf { (hasValueChanged || hasTimeChanged) && it.isNotEmpty() },
            )
        }

        // Keys with no matching view on the keyboard get no listener.
        for (key in inputViewModel.keyboardKeys()) {
            binding.customKeyboard.findKeyByText(key)?.setOnClickListener {
                // Does nothing while no field is selected. Otherwise the view model gets the
                // field's current text and the key; the field itself is rewritten only by the
                // keyboardInput observer below.
                findSelectedField(fields, this)?.let { text -> inputViewModel.setInputValue(text, key) }
            }
        }
        binding.customKeyboard.deleteCell?.setOnClickListener {
            // Like the keys, this needs a selected field, and the shortened text comes back
            // through keyboardInput.
            findSelectedField(fields, this)?.let { text -> inputViewModel.deleteKey(text) }
        }

        inputViewModel.saveResult.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    binding.progressBar.visibility = View.GONE
                    // Reports success to whatever listens under this key; the bundle carries no
                    // data.
                    FragmentSheets.setResult(Bundle(), this, "BloodPressureDataEditSheet")
                    // The toast appears only when the view model has a message.
                    inputViewModel.toastMessage?.let {
                        toastViewModel.sendCustomToast(R.drawable.ic_toast_record, it, null)
                    }
                    dialog.dismiss()
                }
                is ApiResult.Empty -> binding.progressBar.visibility = View.VISIBLE
                is ApiResult.Error -> {
                    // The error dialog is not shown here; it comes from errorEvent below.
                    binding.progressBar.visibility = View.GONE
                    dialog.dismiss()
                }
                else -> binding.progressBar.visibility = View.GONE
            }
        }
        inputViewModel.errorEvent.observe(this) {
            DialogHelper.showErrorDialog(requireContext(), it)
        }
        // The keyboard shows only while a field is selected; every field is a whole number.
        inputViewModel.keyboardInput.map { it?.first }.observe(this) { selected ->
            binding.customKeyboard.visibility = if (selected != null) View.VISIBLE else View.GONE
            binding.customKeyboard.setDotVisible(false)
        }
        // Copies the input text into the selected field only; that setText fires the field's
        // watcher, so every keyboard edit reruns the change check.
        inputViewModel.keyboardInput.observe(this) { selected ->
            fields.forEach { (editText, field) ->
                if (selected?.first == field) editText.setText(selected.second)
            }
        }

        // The sheet opens at the full screen height.
        dialog.setOnShowListener { shown ->
            (shown as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }
        return dialog
    }

    /**
     * The arguments must follow MyLogEditBinding's constructor order. requireViewById throws if
     * any id is missing from the layout, and the root must be a ConstraintLayout for the cast to
     * hold.
     */
    private fun bind(root: View): MyLogEditBinding = MyLogEditBinding(
        root as ConstraintLayout,
        root.requireViewById<CustomKeyboard>(R.id.custom_keyboard),
        root.requireViewById<MaterialButton>(R.id.delete_button),
        root.requireViewById(R.id.content_view),
        root.requireViewById<TextInputEditText>(R.id.blood_pressure_hi),
        root.requireViewById<TextView>(R.id.blood_pressure_hi_label),
        root.requireViewById(R.id.blood_pressure_hi_unit),
        root.requireViewById<TextInputEditText>(R.id.blood_pressure_hour),
        root.requireViewById<TextView>(R.id.blood_pressure_hour_label),
        root.requireViewById<TextView>(R.id.blood_pressure_lo_label),
        root.requireViewById(R.id.blood_pressure_lo_unit),
        root.requireViewById<TextInputEditText>(R.id.blood_pressure_lo),
        root.requireViewById<TextView>(R.id.blood_pressure_minute_label),
        root.requireViewById(R.id.blood_pressure_divider1),
        root.requireViewById<TextInputEditText>(R.id.blood_pressure_minute),
        root.requireViewById<TextView>(R.id.heart_rate_label),
        root.requireViewById<TextView>(R.id.heart_rate_unit),
        root.requireViewById(R.id.blood_pressure_divider2),
        root.requireViewById<Group>(R.id.blood_pressure_time_group),
        root.requireViewById<Group>(R.id.blood_pressure_label_group),
        root.requireViewById<TextInputEditText>(R.id.heart_rate),
        root.requireViewById<TextView>(R.id.heart_rate_time_label),
        root.requireViewById(R.id.blood_pressure_divider3),
        root.requireViewById<ProgressBar>(R.id.progressBar),
        root.requireViewById<ImageButton>(R.id.sheet_close),
        root.requireViewById<TextView>(R.id.sheet_title),
        root.requireViewById<MaterialButton>(R.id.update_button),
    )

    companion object Factory {
        private const val KEY_MEASURED_AT = "key_measured_at"
        private const val KEY_BLOOD_PRESSURE_HI = "key_blood_pressure_hi"
        private const val KEY_BLOOD_PRESSURE_LO = "key_blood_pressure_lo"
        private const val KEY_HEART_RATE = "key_heart_rate"
        private const val KEY_DELETE_QUERY = "key_delete_query"

        // The companion itself, exposed as a static field.
        @JvmField
        val factory: Factory = this

        // Null values are stored as null strings and read back as null in onCreateDialog; without
        // a deleteQuery, the sheet offers cancel instead of delete.
        fun newInstance(
            measuredAt: ZonedDateTime,
            bloodPressureHi: String? = null,
            bloodPressureLo: String? = null,
            heartRate: String? = null,
            deleteQuery: String? = null,
        ): BloodPressureEditSheet = BloodPressureEditSheet().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_MEASURED_AT, measuredAt)
                putString(KEY_BLOOD_PRESSURE_HI, bloodPressureHi)
                putString(KEY_BLOOD_PRESSURE_LO, bloodPressureLo)
                putString(KEY_HEART_RATE, heartRate)
                putString(KEY_DELETE_QUERY, deleteQuery)
            }
        }

        /**
         * Sets hasValueChanged and enables the save button when upper pressure, lower pressure or
         * pulse differs from its original, or the time was changed. Empty text counts as
         * unchanged.
         */
        @JvmStatic
        fun updateSaveButton(
            sheet: BloodPressureEditSheet,
            binding: MyLogEditBinding,
            firstText: String,
            secondText: String,
            thirdText: String,
        ) {
            // Example: originals "120", "80", "" against fields "125", "80", "" give true through
            // the first pair; clearing the first field would make it false again.
            val changed = listOf(
                binding.inputEditText1 to firstText,
                binding.inputEditText3 to secondText,
                binding.inputEditText5 to thirdText,
            ).any { (editText, original) -> !editText.text.isNullOrEmpty() && editText.text.toString() != original }
            // Written here and read by the save click together with hasTimeChanged.
            sheet.hasValueChanged = changed
            val enabled = changed || sheet.hasTimeChanged
            // Tint and enabled state change together, so a disabled button also looks gray.
            val color = if (enabled) R.color.primary else R.color.gray_e0
            binding.actionButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(sheet.requireContext(), color))
            binding.actionButton.isEnabled = enabled
        }

        /** The text of the field that the view model has selected; null when none is. */
        @JvmStatic
        fun findSelectedField(map: Map<TextInputEditText, BloodPressureField>, sheet: BloodPressureEditSheet): String? {
            val selected = sheet.inputViewModel.keyboardInput.value?.first ?: return null
            // Takes the first entry mapped to the selected field and returns that edit text's
            // current text.
            return map.entries.firstOrNull { it.value == selected }?.key?.text?.toString()
        }
    }
}
