/*
 * Shows a bottom-sheet wheel picker for Gender, labelled with localized strings and preset from
 * "key_value", or MALE by default. Label-to-gender pairs form a map whose key order supplies the
 * wheel labels and whose value order supplies the row indexes. The select button's listener
 * receives that map and the binding to resolve the chosen row, and the cancel button gets a
 * dismiss listener.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.databinding.GenderPickerBinding
import app.mission2.Gender
import app.injected.BottomSheetExpander
import app.injected.SheetDismissClickListener
import app.injected.SwitchClickListener
import app.alarm.getSerializableCompat

class GenderPickerSheetFragment : BottomSheetDialogFragment() {
    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = GenderPickerBinding.inflate(layoutInflater, null, false)
        val list = arrayOf(
            getString(R.string.label_male) to Gender.MALE,
            getString(R.string.label_female) to Gender.FEMALE,
            getString(R.string.label_no_answer) to Gender.NO_ANSWER,
        )
        // mapOf keeps insertion order, so row 0 is MALE, 1 FEMALE and 2 NO_ANSWER in both keys and
        // values.
        val map = mapOf(*list)
        val initial = arguments
            ?.getSerializableCompat("key_value", Gender::class.java) ?: Gender.MALE
        // The row of the initial gender in that order, e.g. NO_ANSWER gives 2; indexOf returns -1
        // for a value not in the map.
        val index = map.values.toTypedArray().indexOf(initial)

        binding.picker.run {
            wrapSelectorWheel = false
            // Blocking descendant focus stops the picker's inner text field from taking focus for
            // typed input.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            minValue = 0
            // The range 0..2 matches the three entries; displayedValues needs at least maxValue -
            // minValue + 1 labels.
            maxValue = 2
            displayedValues = map.keys.toTypedArray()
            value = index
            (getChildAt(0) as? EditText)?.filters = emptyArray()
        }
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(binding.root)

        binding.run {
            cancelButton.setOnClickListener(SheetDismissClickListener(dialog as BottomSheetDialog, 0))
            selectButton.setOnClickListener(
                SwitchClickListener(
                    this@GenderPickerSheetFragment,
                    dialog,
                    map,
                    binding,
                    0
                )
            )
        }
        dialog.setOnShowListener(BottomSheetExpander())
        return dialog
    }
}
