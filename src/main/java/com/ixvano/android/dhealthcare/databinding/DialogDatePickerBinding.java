/*
 * Holds the views of the date-picker dialog layout as final fields: the constraint root, the date
 * picker and its cancel and select buttons. inflate creates the tree, attaches it only on request,
 * then resolves cancel_button, date_picker and select_button in that order. The constructor runs
 * only after all three are found, so no field is ever null.
 */
package com.ixvano.android.dhealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;

/**
 * The binding for layout/dialog_date_picker: the date picker of the birthday sheet, the cancel button and the select button.
 */
public final class DialogDatePickerBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton cancelButton;

    public final DatePicker datePicker;

    public final MaterialButton selectButton;

    public DialogDatePickerBinding(ConstraintLayout rootView, MaterialButton cancelButton, DatePicker datePicker,
            MaterialButton selectButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.datePicker = datePicker;
        this.selectButton = selectButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates layout/dialog_date_picker; parent only supplies layout params unless attachToParent is true. */
    public static DialogDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
        if (attachToParent) {
            // The inflater above was passed false, so this is the only attach step, and parent
            // must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        int id = R.id.cancel_button;
        MaterialButton cancelButton = root.findViewById(id);
        if (cancelButton != null) {
            id = R.id.date_picker;
            DatePicker datePicker = root.findViewById(id);
            if (datePicker != null) {
                id = R.id.select_button;
                MaterialButton selectButton = root.findViewById(id);
                if (selectButton != null) {
                    return new DialogDatePickerBinding((ConstraintLayout) root, cancelButton, datePicker, selectButton);
                }
            }
        }
        // Because id is reassigned just before each lookup, the message names the first missing
        // view. If cancel_button exists but date_picker does not, it reports date_picker and never
        // looks up select_button.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
