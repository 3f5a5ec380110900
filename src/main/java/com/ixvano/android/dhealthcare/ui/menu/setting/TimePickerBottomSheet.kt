/*
 * Shows a bottom-sheet dialog with hour and minute wheels preset from a ZonedDateTime passed under
 * "key_date". When no date is given, it uses the current time. onCreateDialog inflates the
 * binding, sets up both pickers, then builds the base dialog and sets the binding root as its
 * content. The cancel button, select button and show event are each handled by a separate listener
 * object; the select listener gets this fragment, the dialog and the binding.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import android.widget.NumberPicker

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.injected.BottomSheetShowListener2 as BottomSheetShowListener
import app.injected.DialogDismissClickListener
import app.injected.HourFormatter
import app.injected.MinuteFormatter
import app.injected.TimePickerConfirmListener

import app.databinding.TimePickerDialogBinding

import app.alarm.BundleUtils

import java.time.ZonedDateTime

class TimePickerBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: TimePickerDialogBinding = TimePickerDialogBinding.inflate(layoutInflater)
        // A missing arguments Bundle and a missing key both fall back to now.
        val date: ZonedDateTime = arguments?.let {
            BundleUtils.getSerializableCompat(it, "key_date", ZonedDateTime::class.java)
        } ?: ZonedDateTime.now()
        binding.hourPicker.apply {
            // Blocking focus for descendants stops the inner text field from taking focus.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            setFormatter(HourFormatter())
            minValue = 0
            maxValue = 23
            value = date.hour
            // Child 0 is treated as the text field, and the type check skips it if it is not an
            // EditText.
            val numberPickerTextView = getChildAt(0)
            if (numberPickerTextView is EditText) {
                numberPickerTextView.filters = arrayOf<InputFilter>()
            }
        }

        binding.minutePicker.apply {
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            setFormatter(MinuteFormatter())
            minValue = 0
            maxValue = 59
            value = date.minute
            val numberPickerTextView = getChildAt(0)
            if (numberPickerTextView is EditText) {
                numberPickerTextView.filters = arrayOf<InputFilter>()
            }
        }

        // The binding is set as content only after the base dialog exists, and the cast below
        // needs that dialog to be a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(binding.root)

        binding.cancelButton.setOnClickListener(DialogDismissClickListener(dialog, 0))
        binding.selectButton.setOnClickListener(
            TimePickerConfirmListener(
                this,
                dialog as BottomSheetDialog,
                binding
            ))

        dialog.setOnShowListener(BottomSheetShowListener(0))
        return dialog
    }

    companion object
}
