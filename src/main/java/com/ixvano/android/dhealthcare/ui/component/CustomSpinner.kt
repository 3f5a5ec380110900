/*
 * Both setSelection overloads record whether the requested position equals the current selection
 * before handing off to the superclass. When it does, they call the item-selected listener
 * themselves.
 */
package com.ixvano.android.dhealthcare.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * setSelectionメソッドにより選択アイテムに変化がない場合でもリスナー処理を動作させるようにした
 */
class CustomSpinner : AppCompatSpinner {
    class NullPointerException : RuntimeException()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setSelection(position: Int, animate: Boolean) {
        try {
            // This must be read before super runs, because afterwards selectedItemPosition would
            // already equal position and every call would look like a repeat.
            val sameSelected = position == selectedItemPosition
            super.setSelection(position, animate)
            if (sameSelected) {
                // selectedView and selectedItemId are read after super, so they describe the item
                // now selected. If no listener is set, the call is skipped.
                onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
            }
        } catch (_: NullPointerException) {
        }
    }

    override fun setSelection(position: Int) {
        try {
            val sameSelected = position == selectedItemPosition
            super.setSelection(position)
            if (sameSelected) {
                onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
            }
        } catch (_: NullPointerException) {
        }
    }
}
