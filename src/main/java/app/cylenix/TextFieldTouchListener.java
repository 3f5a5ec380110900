/*
 * On a touch-down in a VitalInputSheet text field, tells the sheet which field is being edited,
 * calls updateDoneButton and fires the view's click; every other touch action is passed on
 * untouched.
 */
package app.cylenix;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$ParseException;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldTouchListener implements View.OnTouchListener {
    public final VitalInputSheet fragment;
    public final TextInputEditText editText;

    public TextFieldTouchListener(VitalInputSheet lifeHabitEditSheetFragment, TextInputEditText textInputEditText) {
        this.fragment = lifeHabitEditSheetFragment;
        this.editText = textInputEditText;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VitalInputSheet lifeHabitEditSheetFragment = this.fragment;
        TextInputEditText textInputEditText = this.editText;
        VitalInputSheet.Companion companion = VitalInputSheet.Companion;
        try {
            Intrinsics.checkNotNullParameter(lifeHabitEditSheetFragment, "this$0");
            Intrinsics.checkNotNullParameter(textInputEditText, "$editText");
            // 0 is MotionEvent.ACTION_DOWN, so this runs once per press, not for move or up
            // events.
            if (motionEvent.getAction() == 0) {
                lifeHabitEditSheetFragment.trackInputField(textInputEditText);
                lifeHabitEditSheetFragment.updateDoneButton(Boolean.TRUE);
                // performClick returns true when the view has a click listener, which consumes
                // this down event and keeps it from the view's own onTouchEvent; without a
                // listener it returns false and normal handling goes on.
                return view.performClick();
            }
            return false;
        } catch (VitalInputSheetFragment$ParseException unused) {
            return false;
        }
    }
}
