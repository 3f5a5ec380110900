/*
 * Shows a bottom-sheet date picker preset to the ZonedDateTime passed under "key_date", or to the
 * current time if none is passed. onCreateDialog inflates the layout, initializes the picker and
 * makes the layout the dialog's content. It then hands the fragment, dialog and binding to the
 * select button's listener and attaches the cancel and show listeners.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvano.android.dhealthcare.databinding.DialogDatePickerBinding
import java.time.ZonedDateTime
import app.injected.BottomSheetShowListener
import app.injected.DatePickerChangeListener
import app.injected.SheetClickListener
import app.dialog.DialogDismissListener as DialogDismissClickListener
import app.alarm.getSerializableCompat

class DatePickerSheetFragment : BottomSheetDialogFragment() {
    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogDatePickerBinding.inflate(layoutInflater, null, false)
        val displayDate = arguments?.getSerializableCompat(
            "key_date",
            ZonedDateTime::class.java
        ) ?: ZonedDateTime.now()
        binding.datePicker.init(
            displayDate.year,
            displayDate.monthValue - 1,
            displayDate.dayOfMonth,
            DatePickerChangeListener()
        )
        // Caps selection at the current instant so future dates cannot be picked; it uses a fresh
        // now() because displayDate may be a passed-in date.
        binding.datePicker.maxDate = ZonedDateTime.now().toInstant().toEpochMilli()
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(binding.root)

        binding.run {
            cancelButton.setOnClickListener(DialogDismissClickListener(dialog, 1))
            selectButton.setOnClickListener(
                SheetClickListener(
                0,
                this@DatePickerSheetFragment,
                dialog,
                binding
            ))
        }
        dialog.setOnShowListener(BottomSheetShowListener())
        return dialog
    }

}
