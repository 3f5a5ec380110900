/*
 * Builds a reusable menu row: it inflates its own child views, then reads the MenuItemLayout XML
 * attributes to set the row's label text, divider colour and divider visibility. Colour falls back
 * to gray_e0 and the divider stays visible unless an attribute says otherwise.
 */
package com.ixvano.android.dhealthcare.ui.menu.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.databinding.LayoutAccountMenuItemBinding

class AccountMenuItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    init {
        // The two-argument inflate puts the row's views directly under this view.
        val binding = LayoutAccountMenuItemBinding.inflate(
            LayoutInflater.from(context), this,
        )

        // Default style attribute and resource are 0, so only XML attributes and the theme supply
        // values; the finally block recycles the TypedArray even if a read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.MenuItemLayout, 0, 0).run {
            try {
                // getString gives null when label is unset, leaving the text empty.
                val labelText = getString(R.styleable.MenuItemLayout_label)
                val dividerColor = getColor(
                    R.styleable.MenuItemLayout_divider_color,
                    context.getColor(R.color.gray_e0)
                )
                val visible = getBoolean(R.styleable.MenuItemLayout_divider_visible, true)
                binding.menuItemLabel.text = labelText
                dividerColor?.let {
                    binding.divider.setBackgroundColor(dividerColor)
                }
                binding.divider.apply {
                    dividerColor?.let {
                        binding.divider.setBackgroundColor(dividerColor)
                    }
                    // GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
                    visibility = if (visible) View.VISIBLE else View.GONE
                }
            } finally {
                recycle()
            }
        }
    }
}
