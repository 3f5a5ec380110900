/*
 * Shows a bottom sheet with two number pickers for choosing a year and a month, bounded from 2000
 * up to the current year and month. The starting values come from the ZonedDateTime stored under
 * "key_date" in the arguments, or from the current time. The "key_screen_name" argument is used
 * for screen-view logging and is handed to both button listeners. The companion maps each known
 * screen name to its confirm or cancel event and logs it. onCreateDialog must set up the year
 * picker before the month picker, because the month's upper bound reads the year picker's value.
 */
package app.mylog.vitals

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.NumberPicker
import app.alarm.BundleUtils
import app.analytics2.AnalyticsTracker
import app.databinding.NumberPickerBinding
import app.injected.BottomSheetShowListener2
import app.injected.SheetClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * 年と月を選択するボトムシート
 */
class MonthPickerBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun logConfirmEvent(screenName: String?) {
            // Only the nine listed screen names map to an event, for example
            // "log_vital_list_steps_select_month" becomes the same name plus "_confirm"; any other
            // name, or null, yields null.
            val event = when (screenName) {
                "log_vital_list_weight_select_month" -> "log_vital_list_weight_select_month_confirm"
                "log_vital_list_steps_select_month" -> "log_vital_list_steps_select_month_confirm"
                "log_vital_list_blood_pressure_select_month" -> "log_vital_list_blood_pressure_select_month_confirm"
                "log_vital_list_body_select_month" -> "log_vital_list_body_select_month_confirm"
                "log_lifestyle_list_meal_select_month" -> "log_lifestyle_list_meal_select_month_confirm"
                "log_lifestyle_list_bowel_movement_select_month" -> "log_lifestyle_list_bowel_movement_select_month_confirm"
                "log_lifestyle_list_sleepy_select_month" -> "log_lifestyle_list_sleepy_select_month_confirm"
                "log_lifestyle_list_exercise_select_month" -> "log_lifestyle_list_exercise_select_month_confirm"
                "log_lifestyle_list_feeling_select_month" -> "log_lifestyle_list_feeling_select_month_confirm"
                else -> null
            }
            // A null event is skipped, so unknown screens log nothing.
            event?.let { AnalyticsTracker.events.logClickTarget(it) }
        }

        fun logCancelEvent(screenName: String?) {
            // This uses the same nine names as logConfirmEvent, each paired with a "_cancel"
            // event.
            val event = when (screenName) {
                "log_vital_list_weight_select_month" -> "log_vital_list_weight_select_month_cancel"
                "log_vital_list_steps_select_month" -> "log_vital_list_steps_select_month_cancel"
                "log_vital_list_blood_pressure_select_month" -> "log_vital_list_blood_pressure_select_month_cancel"
                "log_vital_list_body_select_month" -> "log_vital_list_body_select_month_cancel"
                "log_lifestyle_list_meal_select_month" -> "log_lifestyle_list_meal_select_month_cancel"
                "log_lifestyle_list_bowel_movement_select_month" -> "log_lifestyle_list_bowel_movement_select_month_cancel"
                "log_lifestyle_list_sleepy_select_month" -> "log_lifestyle_list_sleepy_select_month_cancel"
                "log_lifestyle_list_exercise_select_month" -> "log_lifestyle_list_exercise_select_month_cancel"
                "log_lifestyle_list_feeling_select_month" -> "log_lifestyle_list_feeling_select_month_cancel"
                else -> null
            }
            event?.let { AnalyticsTracker.events.logClickTarget(it) }
        }
    }

    /**
     * onCreateDialog
     *
     * @param savedInstanceState Bundle
     * @return BottomSheetDialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: NumberPickerBinding = NumberPickerBinding.inflate(layoutInflater)
        val screenName = arguments?.getString("key_screen_name")
        // A screen view is logged only when the arguments carry a screen name.
        screenName?.let { AnalyticsTracker.events.logScreenView(it) }
        // Falls back to the current time when there are no arguments or the lookup under
        // "key_date" yields null.
        val date = arguments?.let {
            BundleUtils.getSerializableCompat(
                it, "key_date", ZonedDateTime::class.java
            )
        } ?: ZonedDateTime.now()
        val maxDate = LocalDate.now()
        binding.yearPicker.apply {
            // With wrapping off, scrolling stops at 2000 and at the current year instead of
            // cycling, and an out-of-range value is clamped.
            wrapSelectorWheel = false
            // Blocks focus on the inner text field, so values change by scrolling rather than by
            // typing.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            setFormatter(MonthPickerYearFormatter(this@MonthPickerBottomSheet))
            minValue = 2000
            maxValue = maxDate.year
            value = date.year
            getChildAt(0).let { firstChild ->
                if (firstChild is EditText) {
                    // Clears the embedded EditText's input filters, but only when the first child
                    // is an EditText.
                    firstChild.filters = arrayOf()
                }
            }
            // The listener receives the same maxDate used for the initial bounds, so both use one
            // reference date.
            setOnValueChangedListener(MonthPickerValueChangeListener(binding, maxDate))
        }
        binding.monthPicker.apply {
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            setFormatter(MonthPickerFormatter(this@MonthPickerBottomSheet))
            minValue = 1
            // For example, in March of the current year, picking that year caps the month at 3,
            // while any earlier year allows 12.
            maxValue = if (binding.yearPicker.value == maxDate.year) {
                maxDate.monthValue
            } else {
                12
            }
            value = date.monthValue
            getChildAt(0).let { firstChild ->
                if (firstChild is EditText) {
                    firstChild.filters = arrayOf()
                }
            }
        }
        // Reuses the fragment's default BottomSheetDialog and places the picker layout inside it.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setContentView(binding.root)
            binding.cancelButton.setOnClickListener(
                SheetClickListener(
                    this@MonthPickerBottomSheet, screenName, this
                )
            )
            // Unlike the cancel listener, the select listener also receives the binding, which
            // gives it access to both pickers.
            binding.selectButton.setOnClickListener(
                MonthPickerSheetClickListener(
                    this@MonthPickerBottomSheet, screenName, this, binding
                )
            )
            setOnShowListener(BottomSheetShowListener2(3))
        }
    }
}
