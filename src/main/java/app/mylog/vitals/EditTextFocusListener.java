/*
 * Keeps the blood-pressure edit sheet's selected input in step with focus on one text field. When
 * the field gains focus, it becomes the selection in the sheet's input view model along with its
 * current text. When it loses focus, the selection is cleared, but only if this field still holds
 * it.
 */
package app.mylog.vitals;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.mission2.BloodPressureField;
import app.util.NullChecks;

import com.google.android.material.textfield.TextInputEditText;

public final class EditTextFocusListener implements View.OnFocusChangeListener {

    public final BloodPressureField type;
    public final TextInputEditText editText;
    public final BloodPressureEditSheet fragment;

    public EditTextFocusListener(TextInputEditText textInputEditText, BloodPressureField bloodPressureField, BloodPressureEditSheet bloodPressureEditSheet) {
        this.fragment = bloodPressureEditSheet;
        this.type = bloodPressureField;
        this.editText = textInputEditText;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        BloodPressureEditSheet.Factory factory0 = BloodPressureEditSheet.factory;
        BloodPressureEditSheet fragment = this.fragment;
        NullChecks.checkParameter("this$0", fragment);
        BloodPressureField bloodPressureField = this.type;
        NullChecks.checkParameter("$type", bloodPressureField);
        AppCompatEditText editText = this.editText;
        NullChecks.checkParameter("$editText", editText);
        // The selection is a pair of field and text; a null pair counts as no field selected.
        kotlin.Pair<BloodPressureField, String> resourceState0 = fragment.getInputViewModel().getSelectedInput().getValue();
        BloodPressureField bloodPressureField2 = null;
        if (resourceState0 != null) {
            bloodPressureField2 = resourceState0.getFirst();
        }
        // Only a change of field triggers selectField, so regaining focus on the already selected
        // field leaves the stored pair alone. An empty Editable of null passes null text.
        if (hasFocus && bloodPressureField2 != bloodPressureField) {
            Editable text = editText.getText();
            String textContent = null;
            if (text != null) {
                textContent = text.toString();
            }
            fragment.getInputViewModel().selectField(bloodPressureField, textContent);
            return;
        }
        // The equality check means losing focus never clears a selection that another field has
        // already taken.
        if (!hasFocus && bloodPressureField2 == bloodPressureField) {
            fragment.getInputViewModel().selectField(null, null);
        }
    }
}
