/*
 * Styles one key button by comparing its key with the selected key given at construction; as a
 * function object, it can be applied to each key and button pair in turn.
 */
package app.quatebex

import android.widget.Button
import app.mission2.QuateBex
import com.ixvano.android.dhealthcare.R

class ButtonStyleUpdater(
    val owner: QuateBexEditSheet,
    val selectedKey: QuateBex?
) : (QuateBex, Button) -> Unit {
    override fun invoke(key: QuateBex, view: Button) {
        // A null selectedKey matches no key, so every button gets the unselected style.
        val isSelected = selectedKey == key
        with(QuateBexEditSheet) {
            view.isActivated = isSelected
            view.setTextAppearance(
                if (isSelected) {
                    R.style.AppLabel_Gray_Bold_Small_Fix
                } else {
                    R.style.AppLabel_Gray_Small_Fix
                }
            )
        }
    }
}
