/*
 * Hides the custom keyboard of a VitalInputSheet on any touch by passing the sheet and its
 * edit-text value map to hideKeyboard. onTouch always returns false, so the touch is not consumed
 * and the view still handles it normally.
 */
package app.cylenix;

import android.view.MotionEvent;
import android.view.View;

import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$ParseException;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class CustomKeyboardTouchListener implements View.OnTouchListener {
    public final VitalInputSheet fragment;
    public final Map map;

    public CustomKeyboardTouchListener(VitalInputSheet lifeHabitEditSheetFragment, Map map) {
        this.fragment = lifeHabitEditSheetFragment;
        this.map = map;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VitalInputSheet lifeHabitEditSheetFragment = this.fragment;
        Map map = this.map;
        VitalInputSheet.Companion companion = VitalInputSheet.Companion;
        try {
            Intrinsics.checkNotNullParameter(lifeHabitEditSheetFragment, "this$0");
            Intrinsics.checkNotNullParameter(map, "$editTextCustomKeyboardValueMap");
            // Runs for every touch action, down, move and up alike, because the event is never
            // inspected.
            VitalInputSheet.hideKeyboard(lifeHabitEditSheetFragment, map);
            return false;
        } catch (VitalInputSheetFragment$ParseException unused) {
            return false;
        }
    }
}
