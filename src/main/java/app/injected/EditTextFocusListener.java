/*
 * Keeps a view model's selected field in step with edit-text focus, for three kinds of screen.
 * Each listener is bound to one field and one edit text. Gaining focus stores that field together
 * with the text it holds. Losing focus clears the stored pair only when the pair still names this
 * field. The kind value decides which fragment class the shared reference is cast to, and whether
 * the pair is written straight into a state flow or passed through selectField.
 */
package app.injected;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment;

import app.mission2.BloodPressureField;
import app.mylog.vitals.StepDataEditSheet;
import app.cylenix.VitalInputSheet;
import util.CommonUtils;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    /**
     * 對應：
     *   0 -> ProfileFragment
     *   1 -> VitalInputSheet
     *   else -> StepDataEditSheet
     */
    public final int kind;
    /**
     * Must be an instance of the class that kind selects, or the cast in onFocusChange throws
     * ClassCastException.
     */
    public final Fragment fragment;
    /**
     * Compared by reference with the first element of the stored pair. It may be null; under kind
     * 0, gaining focus then only clears the flow.
     */
    public final BloodPressureField type;
    public final TextInputEditText editText;

    public EditTextFocusListener(Fragment fragment, BloodPressureField type, TextInputEditText editText, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.type = type;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                // kind_0: ProfileFragment
                ProfileFragment fragmentRef = (ProfileFragment) fragment;

                kotlin.Pair resource =
                        (kotlin.Pair) fragmentRef.getProfileViewModel().getProfileSettingStateFlow().getValue();

                // A null flow value counts as no field selected.
                BloodPressureField storedType = resource != null ? (BloodPressureField) resource.getFirst() : null;

                // Example: field A is stored and this listener's field B gains focus, so the flow
                // ends as (B, text). If A's focus-loss event comes afterwards, it sees B stored
                // and changes nothing, so B is kept whichever order the two events arrive in.
                if (hasFocus && storedType != type) {
                    Editable editable = editText.getText();
                    // The text is null when the edit text has no Editable, and that null goes into
                    // the pair unchanged.
                    String valueStr = editable != null ? editable.toString() : null;

                    kotlinx.coroutines.flow.MutableStateFlow updateField = fragmentRef.getProfileViewModel().getProfileSettingStateFlow();
                    // Cleared first, so that with a null type the flow ends empty rather than
                    // still holding the old field.
                    updateField.setValue(null);
                    if (type != null) {
                        Object newFieldPair =
                                new kotlin.Pair(type, valueStr);
                        updateField.setValue(newFieldPair);
                    }
                } else if (!hasFocus && storedType == type) {
                    // Reached only when this field is still the stored one. Losing focus while
                    // another field is stored is ignored, so it cannot wipe a newer selection.
                    fragmentRef.getProfileViewModel().getProfileSettingStateFlow().setValue(null);
                }
                break;
            }

            case 1: {
                // kind_1: VitalInputSheet
                VitalInputSheet fragmentRef = (VitalInputSheet) fragment;

                kotlin.Pair resource =
                        (kotlin.Pair) fragmentRef.getViewModel().getKeyboardInput().getValue();

                BloodPressureField storedType = resource != null ? (BloodPressureField) resource.getFirst() : null;

                if (hasFocus && storedType != type) {
                    Editable editable = editText.getText();
                    String valueStr = editable != null ? editable.toString() : null;
                    // Follows the same rule as kind 0, but goes through selectField instead of
                    // writing the flow directly; the selectField(null, null) call below is the
                    // cleared form.
                    fragmentRef.getViewModel().selectField(type, valueStr);
                } else if (!hasFocus && storedType == type) {
                    fragmentRef.getViewModel().selectField(null, null);
                }
                break;
            }

            // Every kind other than 0 and 1 lands here, so any other value is cast to
            // StepDataEditSheet.
            default: {
                // kind_2: StepDataEditSheet
                StepDataEditSheet fragmentRef = (StepDataEditSheet) fragment;

                kotlin.Pair resource =
                        (kotlin.Pair) fragmentRef.getViewModel().getKeyboardInput().getValue();

                BloodPressureField storedType = resource != null ? (BloodPressureField) resource.getFirst() : null;

                if (hasFocus && storedType != type) {
                    Editable editable = editText.getText();
                    String valueStr = editable != null ? editable.toString() : null;
                    fragmentRef.getViewModel().selectField(type, valueStr);
                } else if (!hasFocus && storedType == type) {
                    fragmentRef.getViewModel().selectField(null, null);
                }
                break;
            }
        }
    }
}
