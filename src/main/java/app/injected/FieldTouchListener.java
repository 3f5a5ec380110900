/*
 * Handles touches in one of two ways, chosen by $type, using two untyped objects whose meaning
 * depends on that type. With type 0 it passes the held UserServices.ResultData to the callback's
 * onRecordTouched function on every touch event and never consumes the event. Any other type
 * treats the objects as a VitalInputSheet and the touched TextInputEditText. On ACTION_DOWN it
 * records the field, marks the done button as editing, and returns performClick's result as
 * whether the touch was handled.
 */
package app.injected;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$onCreateDialog$1$3$ArrayOutOfBoundsException;
import app.mission2.UserServices;
import app.cylenix.VitalInputSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldTouchListener implements View.OnTouchListener {
    public final int $type;
    /**
     * Holds either the RecordCallback (type 0) or the VitalInputSheet (other types). It is cast in
     * onTouch, so pairing it with the wrong type fails with ClassCastException.
     */
    public final Object $this_apply;
    public final Object $record;

    public FieldTouchListener(Object obj, int i, Object obj2) {
        this.$type = i;
        this.$this_apply = obj;
        this.$record = obj2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.$type;
        boolean handled = false;
        Object obj = this.$record;
        Object obj2 = this.$this_apply;
        switch (i) {
            case 0: {
                LinkedServiceFragment.RecordCallbacks.RecordCallback recordCallback = (LinkedServiceFragment.RecordCallbacks.RecordCallback) obj2;
                UserServices.ResultData record = (UserServices.ResultData) obj;
                try {
                    Function1<UserServices.ResultData, Unit> onRecordTouched = recordCallback.onRecordTouched;
                    onRecordTouched.invoke(record);
                } catch (LinkedServiceFragment$ArrayOutOfBoundsException e) {
                }
                // Returning false leaves the event unconsumed, so the view and its parents still
                // process it after the callback runs.
                return false;
            }
            default: {
                VitalInputSheet vitalInputSheet = (VitalInputSheet) obj2;
                TextInputEditText editText = (TextInputEditText) obj;
                try {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        try {
                            vitalInputSheet.trackInputField(editText);
                        } catch (VitalInputSheetFragment$ParseException e) {
                        }
                        Boolean editing = Boolean.TRUE;
                        try {
                            vitalInputSheet.updateDoneButton(editing);
                        } catch (VitalInputSheetFragment$ParseException e) {
                        }
                        // performClick lets click listeners and accessibility services see the
                        // tap. Any other action, such as ACTION_MOVE or ACTION_UP, returns false.
                        handled = view.performClick();
                    }
                } catch (VitalInputSheetFragment$onCreateDialog$1$3$ArrayOutOfBoundsException e) {
                }
                return handled;
            }
        }
    }
}
