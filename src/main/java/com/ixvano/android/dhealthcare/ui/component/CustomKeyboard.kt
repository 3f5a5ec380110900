/*
 * A keypad view that inflates its key layout into itself and keeps the generated binding. It lets
 * callers reach the delete cell, find a digit or dot cell by its label, and show or hide the dot
 * key. Every accessor goes through the single binding created in the constructor.
 */
package com.ixvano.android.dhealthcare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.databinding.`CustomKeyboardBinding$ParseException`
import app.databinding.CustomKeyboardBinding

class CustomKeyboard : ConstraintLayout {
    class ArrayOutOfBoundsException : RuntimeException()
    val binding: CustomKeyboardBinding

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        0,
    ) {
        // The layout is inflated with this view as its root, so the key cells become its children.
        // If bind throws the caught type, the null is hit by !!, and the constructor fails instead
        // of leaving binding unset.
        binding =
            try {
                CustomKeyboardBinding.bind(
                    LayoutInflater.from(context)
                        .inflate(
                            R.layout.custom_keyboard,
                            this,
                        ),
                )
            } catch (_: `CustomKeyboardBinding$ParseException`) {
                null
            }!!
    }

    val deleteCell: ImageView?
        get() = try {
            binding.customKeyboardCellDelete
        } catch (_: ArrayOutOfBoundsException) {
            null
        }

    /**
     * Scans the ten digit cells and the dot cell in list order and returns the first one whose
     * text equals value exactly. For example, "7" returns the seventh cell. A label that no cell
     * shows, such as "", falls through to null.
     */
    fun findKeyByText(value: String): TextView? {
        try {
            listOf(
                binding.customKeyboardCell1,
                binding.customKeyboardCell2,
                binding.customKeyboardCell3,
                binding.customKeyboardCell4,
                binding.customKeyboardCell5,
                binding.customKeyboardCell6,
                binding.customKeyboardCell7,
                binding.customKeyboardCell8,
                binding.customKeyboardCell9 as TextView,
                binding.customKeyboardCellDot as TextView,
                binding.customKeyboardCell0,
            ).forEach { cell ->
                if (cell.text == value) {
                    return cell
                }
            }
        } catch (_: ArrayOutOfBoundsException) {
        }
        return null
    }

    /**
     * GONE rather than INVISIBLE, so a hidden dot cell takes no space in the layout.
     */
    fun setDotVisible(insets: Boolean) {
        (binding.customKeyboardCellDot as TextView).visibility = if (insets) VISIBLE else GONE
    }
}
