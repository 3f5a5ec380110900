/*
 * Builds a typed holder for the body-temperature edit dialog layout. inflate() inflates
 * dialog_my_log_edit_body_temperature_data with no parent and passes each required view ID to
 * r_2.r in a fixed order. Once every result is non-null, it hands them to the constructor, whose
 * final fields give callers direct access to the keyboard, buttons, progress bar, title and
 * temperature field. The id local holds the ID being tried, so the first null result is named in
 * the thrown NullPointerException. The button container, input layout and edit row must be present
 * but are not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.databinding.DialogMyLogEditBodyTemperatureDataBinding$ParseException;
import com.ixvano.android.dhealthcare.ui.component.CustomKeyboard;
import com.ixvano.android.dhealthcare.ui.mylog.input.AppTextInputLayout;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class BodyTemperatureEditBinding {

    /**
     * The inflated layout's top view, cast to ConstraintLayout in inflate() and handed out by
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View because inflate() takes it without a cast, so a view of any class at
     * that ID is accepted.
     */
    @NonNull
    public final View buttonContainerMarginTop;

    @NonNull
    public final CustomKeyboard customKeyboard;

    @NonNull
    public final MaterialButton deleteButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageButton sheetClose;

    @NonNull
    public final TextView sheetTitle;

    /**
     * inflate() casts the view at R.id.temperature to TextInputEditText, so a different widget
     * class there fails with ClassCastException rather than with the missing-view message.
     */
    @NonNull
    public final TextInputEditText temperature;

    @NonNull
    public final MaterialButton updateButton;

    /**
     * Only stores references and does no null checks of its own; the non-null guarantee holds only
     * when the arguments come from inflate(), which tests each view first.
     */
    public BodyTemperatureEditBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull View buttonContainerMarginTop,
                                      @NonNull CustomKeyboard customKeyboard,
                                      @NonNull MaterialButton deleteButton,
                                      @NonNull ProgressBar progressBar, @NonNull ImageButton sheetClose,
                                      @NonNull TextView sheetTitle,
                                      @NonNull TextInputEditText temperature,
                                      @NonNull MaterialButton updateButton) {
        this.rootView = rootView;
        this.buttonContainerMarginTop = buttonContainerMarginTop;
        this.customKeyboard = customKeyboard;
        this.deleteButton = deleteButton;
        this.progressBar = progressBar;
        this.sheetClose = sheetClose;
        this.sheetTitle = sheetTitle;
        this.temperature = temperature;
        this.updateButton = updateButton;
    }

    public static BodyTemperatureEditBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root gets no layout params from a parent
        // and is not attached anywhere; the caller must place getRoot() itself.
        View root = inflater.inflate(R.layout.dialog_my_log_edit_body_temperature_data, null, false);
        // id is reassigned before every lookup so that, when a result is null, the throw below
        // reports the ID that was being tried rather than an earlier one.
        int id;
        try {
            // A null at any level skips the rest of the nested ifs and falls out of this block to
            // the throw; only a complete set of non-null views reaches the return.
            missingId: {
                id = R.id.button_container;
                // button_container is required even though no field keeps it; if it yields null,
                // the chain stops here and button_container is the reported ID.
                LinearLayout buttonContainer = (LinearLayout) r_2.r(root, R.id.button_container);
                if (buttonContainer != null) {
                    id = R.id.button_container_margin_top;
                    View buttonContainerMarginTop = r_2.r(root, R.id.button_container_margin_top);
                    if (buttonContainerMarginTop != null) {
                        id = R.id.custom_keyboard;
                        CustomKeyboard customKeyboard = (CustomKeyboard) r_2.r(root, R.id.custom_keyboard);
                        if (customKeyboard != null) {
                            id = R.id.delete_button;
                            MaterialButton deleteButton = (MaterialButton) r_2.r(root, R.id.delete_button);
                            if (deleteButton != null) {
                                id = R.id.edit_body_temperature_value_temperature;
                                // Same rule as the button container: the input layout and the edit
                                // row below are checked for presence and then dropped.
                                AppTextInputLayout temperatureInputLayout = (AppTextInputLayout) r_2.r(root, R.id.edit_body_temperature_value_temperature);
                                if (temperatureInputLayout != null) {
                                    id = R.id.edit_row1;
                                    LinearLayout editRow1 = (LinearLayout) r_2.r(root, R.id.edit_row1);
                                    if (editRow1 != null) {
                                        id = R.id.progressBar;
                                        ProgressBar progressBar = (ProgressBar) r_2.r(root, R.id.progressBar);
                                        if (progressBar != null) {
                                            id = R.id.sheet_close;
                                            ImageButton sheetClose = (ImageButton) r_2.r(root, R.id.sheet_close);
                                            if (sheetClose != null) {
                                                id = R.id.sheet_title;
                                                TextView sheetTitle = (TextView) r_2.r(root, R.id.sheet_title);
                                                if (sheetTitle != null) {
                                                    id = R.id.temperature;
                                                    TextInputEditText temperature = (TextInputEditText) r_2.r(root, R.id.temperature);
                                                    if (temperature != null) {
                                                        id = R.id.update_button;
                                                        MaterialButton updateButton = (MaterialButton) r_2.r(root, R.id.update_button);
                                                        if (updateButton != null) {
                                                            // The cast assumes the layout's top element is a
                                                            // ConstraintLayout; any other root class throws
                                                            // ClassCastException here, after all lookups have
                                                            // passed.
                                                            return new BodyTemperatureEditBinding((ConstraintLayout) root,
                                                                    buttonContainerMarginTop, customKeyboard, deleteButton,
                                                                    progressBar, sheetClose, sheetTitle, temperature,
                                                                    updateButton);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if R.id.sheet_title yields null, id still equals R.id.sheet_title, and
            // getResourceName turns it into a name of the form package:id/sheet_title for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        } catch (DialogMyLogEditBodyTemperatureDataBinding$ParseException e) {
        }
        // Reached only when a DialogMyLogEditBodyTemperatureDataBinding$ParseException leaves the
        // try block, since every other path returns or throws; callers must then handle a null
        // binding.
        return null;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
