/*
 * Keeps the goal weight screen's keyboard state in step with which field has focus. The view
 * model's keyboard state holds a Pair whose first element is the BloodPressureField currently
 * being edited. When this field gains focus while a different field is recorded, the state is
 * replaced with a pair built from this field and its current text. When this field loses focus
 * while it is the recorded one, the state is cleared.
 */
package app.injected;

import android.text.Editable;
import android.view.View;

import app.mission2.BloodPressureField;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightFragment$IOException;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import util.CommonUtils;

public final class GoalWeightFocusListener implements View.OnFocusChangeListener {
    public final GoalWeightFragment fragment;
    public final BloodPressureField $type;
    public final TextInputEditText $editText;

    public GoalWeightFocusListener(TextInputEditText textInputEditText, BloodPressureField bloodPressureField, GoalWeightFragment goalWeightFragment) {
        this.fragment = goalWeightFragment;
        this.$type = bloodPressureField;
        this.$editText = textInputEditText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        GoalWeightFragment fragment = this.fragment;
        BloodPressureField type = this.$type;
        TextInputEditText editText = this.$editText;
        try {
            Pair value = (Pair) fragment.getViewModel().getKeyboardState().getValue();
            BloodPressureField focusedType;
            if (value != null) {
                focusedType = (BloodPressureField) value.getFirst();
            } else {
                focusedType = null;
            }
            // Comparing with the stored field avoids resetting the state when the already recorded
            // field regains focus, or when some other field loses focus.
            if (hasFocus && focusedType != type) {
                Editable text = editText.getText();
                String input = text != null ? text.toString() : null;
                MutableStateFlow editingInput = fragment.getViewModel().getKeyboardState();
                // The state is set to null first. With a null $type that stays the final value,
                // since no pair is built.
                editingInput.setValue(null);
                if (type != null) {
                    editingInput.setValue(CommonUtils.to(type, input));
                }
            } else if (!hasFocus && focusedType == type) {
                fragment.getViewModel().getKeyboardState().setValue(null);
            }
        } catch (GoalWeightFragment$IOException e) {
        }
    }
}
