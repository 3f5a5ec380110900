/*
 * Focus listener shared by the temperature and weight edit sheets that mirrors which input field
 * holds focus into the sheet's input view model. The variant picks the host type: 0 casts it to
 * the temperature sheet and any other value to the weight sheet, so the host passed in must match
 * the variant or the cast fails. In both branches, a field that gains focus becomes the selected
 * field with its current text. A field that loses focus clears the selection only while it is
 * still the selected one.
 */
package app.mylog.vitals;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.mission2.BloodPressureField;
import app.util.NullChecks;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.WeightDataEditSheetFragment$ParseException;

public final class VitalFocusChangeListener implements View.OnFocusChangeListener {

    public final BloodPressureField type;
    public final TextInputEditText editText;
    public final BottomSheetDialogFragment host;

    /**
     * 0 selects the temperature branch; every other value selects the weight branch.
     */
    public final int variant;

    public VitalFocusChangeListener(BottomSheetDialogFragment sheet, BloodPressureField bloodPressureField, TextInputEditText textInputEditText, int i) {
        this.variant = i;
        this.host = sheet;
        this.type = bloodPressureField;
        this.editText = textInputEditText;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        BloodPressureField bloodPressureField = null;
        String textContent = null;
        String textContent2 = null;
        switch (this.variant) {
            case 0:
                // Throws ClassCastException if variant 0 was paired with a host that is not a
                // TemperatureEditSheet.
                TemperatureEditSheet bodyTemperatureEditSheet = (TemperatureEditSheet) this.host;
                TemperatureEditSheet.Companion companion = TemperatureEditSheet.Companion;
                NullChecks.checkParameter("this$0", bodyTemperatureEditSheet);
                BloodPressureField bloodPressureField2 = this.type;
                NullChecks.checkParameter("$type", bloodPressureField2);
                AppCompatEditText appCompatEditText = this.editText;
                NullChecks.checkParameter("$editText", appCompatEditText);
                // A null pair from the view model leaves bloodPressureField null, so any focus
                // gain then selects this field.
                kotlin.Pair<BloodPressureField, String> resourceState = bodyTemperatureEditSheet.getInputViewModel().getSelectedInput().getValue();
                if (resourceState != null) {
                    bloodPressureField = resourceState.getFirst();
                }
                // Worked case: field A is selected and field B gains focus holding "37", so
                // selectField receives B and "37". If A itself regains focus, nothing is called.
                if (z && bloodPressureField != bloodPressureField2) {
                    Editable text = appCompatEditText.getText();
                    if (text != null) {
                        textContent = text.toString();
                    }
                    bodyTemperatureEditSheet.getInputViewModel().selectField(bloodPressureField2, textContent);
                    break;
                } else if (!z && bloodPressureField == bloodPressureField2) {
                    bodyTemperatureEditSheet.getInputViewModel().selectField(null, null);
                    break;
                }
                break;
            default:
                // Any variant other than 0 lands here, and a host that is not a
                // WeightDataEditSheet makes this cast throw.
                WeightDataEditSheet weightDataEditSheet = (WeightDataEditSheet) this.host;
                WeightDataEditSheet.Companion companion2 = WeightDataEditSheet.Companion;
                // Only this branch catches the ParseException type; in the temperature branch
                // every exception reaches the caller.
                try {
                    NullChecks.checkParameter("this$0", weightDataEditSheet);
                    BloodPressureField bloodPressureField3 = this.type;
                    NullChecks.checkParameter("$type", bloodPressureField3);
                    AppCompatEditText appCompatEditText2 = this.editText;
                    NullChecks.checkParameter("$editText", appCompatEditText2);
                    kotlin.Pair<BloodPressureField, String> resourceState2 = weightDataEditSheet.getInputViewModel().getSelectedInput().getValue();
                    if (resourceState2 != null) {
                        bloodPressureField = resourceState2.getFirst();
                    }
                    // Same rule as the temperature branch: only a change of field calls
                    // selectField, with null text when the Editable is null.
                    if (z && bloodPressureField != bloodPressureField3) {
                        Editable text2 = appCompatEditText2.getText();
                        if (text2 != null) {
                            textContent2 = text2.toString();
                        }
                        weightDataEditSheet.getInputViewModel().selectField(bloodPressureField3, textContent2);
                        break;
                    } else if (!z && bloodPressureField == bloodPressureField3) {
                        weightDataEditSheet.getInputViewModel().selectField(null, null);
                        break;
                    }
                } catch (WeightDataEditSheetFragment$ParseException ignore) {
                }
                break;
        }
    }
}
