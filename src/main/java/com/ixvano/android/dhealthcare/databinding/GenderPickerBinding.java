/*
 * Binds the gender picker layout to its constraint root, a NumberPicker and the cancel and select
 * buttons. inflate inflates the layout, attaches it only when asked, and resolves cancel_button,
 * picker and select_button in that order. The binding is created only after all three are found,
 * so callers get non-null fields or an exception.
 */
package com.ixvano.android.dhealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;

/**
 * The binding for layout/gender_picker: the gender wheel, the cancel button and the select button.
 */
public final class GenderPickerBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton cancelButton;

    public final NumberPicker picker;

    public final MaterialButton selectButton;

    public GenderPickerBinding(ConstraintLayout rootView, MaterialButton cancelButton, NumberPicker picker,
            MaterialButton selectButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.picker = picker;
        this.selectButton = selectButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates layout/gender_picker; parent only supplies layout params unless attachToParent is true. */
    public static GenderPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gender_picker, parent, false);
        if (attachToParent) {
            // The inflater was passed false, so this is the only attach step, and parent must be
            // non-null here.
            parent.addView(root);
        }
        int id = R.id.cancel_button;
        MaterialButton cancelButton = root.findViewById(id);
        if (cancelButton != null) {
            id = R.id.picker;
            NumberPicker picker = root.findViewById(id);
            if (picker != null) {
                id = R.id.select_button;
                MaterialButton selectButton = root.findViewById(id);
                if (selectButton != null) {
                    return new GenderPickerBinding((ConstraintLayout) root, cancelButton, picker, selectButton);
                }
            }
        }
        // id is the id of the first lookup that returned null; for example, if picker is missing,
        // the message names picker and select_button is skipped.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
