/*
 * Inflates a menu row into itself and styles it from the MenuItemLayout attributes of its XML tag:
 * label text, divider colour (gray_e0 if unset) and divider visibility (visible if unset).
 */
package com.ixvano.android.dhealthcare.ui.menu.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.databinding.LayoutMenuItemBinding

class MenuItemLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

  init {
    val binding = LayoutMenuItemBinding.inflate(
        LayoutInflater.from(context), this,
    )

    // TypedArray reads happen inside try so recycle() in finally runs whether or not a read fails.
    context.theme.obtainStyledAttributes(attrs, R.styleable.MenuItemLayout, 0, 0).run {
      try {
        val labelText = getString(R.styleable.MenuItemLayout_label)
        val dividerColor = getColor(
            R.styleable.MenuItemLayout_divider_color,
            context.getColor(R.color.gray_e0)
        )
        // divider_visible defaults to true; false sets the divider to GONE, so the row loses its
        // bottom line and its space.
        val visible = getBoolean(R.styleable.MenuItemLayout_divider_visible, true)
        binding.menuItemLabel.text = labelText
        dividerColor?.let {
          binding.divider.setBackgroundColor(dividerColor)
        }
        binding.divider.apply {
          dividerColor?.let {
            binding.divider.setBackgroundColor(dividerColor)
          }
          visibility = if (visible) View.VISIBLE else View.GONE
        }
      } finally {
        recycle()
      }
    }
  }
}
