/*
 * Mirrors each edit of the watched field into another TextView and has BloodPressureEditSheet
 * re-check its save button with the sheet, binding and three fixed strings.
 */
package app.mylog.vitals

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.databinding.MyLogEditBinding

class SheetTextWatcher(
    val textView:TextView,
    val bloodPressure: BloodPressureEditSheet,
    val binding:MyLogEditBinding,
    val firstText:String,
    val secondText:String,
    val thirdText:String
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No operation required
    }

    /**
     * The save-button check runs before the mirror update on every change, and the same three
     * strings are passed each time.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        BloodPressureEditSheet.updateSaveButton(bloodPressure ,binding,firstText,secondText,thirdText)
        textView.text = s
    }

    override fun afterTextChanged(s: Editable?) {
        // No operation required
    }
}
