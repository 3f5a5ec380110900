/*
 * Inflates the time-picker dialog layout and returns typed references to its hour and minute
 * pickers and its cancel and select buttons. inflate checks six ids in a fixed order. Both
 * container layouts are required but only checked for presence, and the first null result is named
 * in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.activity.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;

public final class TimePickerDialogBinding {
    public final ConstraintLayout root;

    public final MaterialButton cancelButton;

    public final NumberPicker hourPicker;

    public final NumberPicker minutePicker;

    public final MaterialButton selectButton;

    /**
     * The pickers come before root in the parameter list, unlike the field order, so direct
     * callers must follow this order and not the field list.
     */
    public TimePickerDialogBinding(
            final NumberPicker hourPicker,
            final NumberPicker minutePicker,
            final ConstraintLayout root,
            final MaterialButton cancelButton,
            final MaterialButton selectButton
    ) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.selectButton = selectButton;
    }

    public static TimePickerDialogBinding inflate(final LayoutInflater layoutInflater) {
        // A null parent means the top view gets no layout parameters from any container, and
        // nothing is attached.
        final View rootView = layoutInflater.inflate(R.layout.dialog_time_picker, null, false);
        final String missingId;
        // The button container is checked first and only for presence; the two buttons inside it
        // are stored separately.
        int viewId = R.id.button_container;
        if ((LinearLayout) r_2.r(rootView, R.id.button_container) != null) {
            viewId = R.id.cancel_button;
            final MaterialButton cancelButton = (MaterialButton) r_2.r(rootView, R.id.cancel_button);
            if (cancelButton != null) {
                viewId = R.id.hour_picker;
                final NumberPicker hourPicker = (NumberPicker) r_2.r(rootView, R.id.hour_picker);
                if (hourPicker != null) {
                    viewId = R.id.minute_picker;
                    final NumberPicker minutePicker = (NumberPicker) r_2.r(rootView, R.id.minute_picker);
                    if (minutePicker != null) {
                        viewId = R.id.picker_container;
                        // The picker container is required but not kept; only the two
                        // NumberPickers are exposed.
                        if ((LinearLayout) r_2.r(rootView, R.id.picker_container) != null) {
                            viewId = R.id.select_button;
                            final MaterialButton selectButton = (MaterialButton) r_2.r(rootView, R.id.select_button);
                            if (selectButton != null) {
                                // rootView is cast only at this point, so a layout whose top
                                // element is not a ConstraintLayout fails here, after every id
                                // check has passed.
                                return new TimePickerDialogBinding(hourPicker, minutePicker, (ConstraintLayout) rootView, cancelButton, selectButton);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns viewId into its resource name. For example, a missing minute
        // picker gives a message ending in minute_picker.
        missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
