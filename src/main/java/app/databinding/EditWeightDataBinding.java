/*
 * Builds a typed holder for the dialog_my_log_edit_weight_data layout. inflate creates that layout
 * with no parent, looks up fourteen ids in a fixed order through r_2.r, and passes nine of the
 * found views with the root to the constructor, which only stores them in final fields. Any
 * missing id ends in NullPointerException naming it, and there is no null return path. getRoot
 * returns the stored root.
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
import com.ixvano.android.dhealthcare.ui.component.CustomKeyboard;
import com.ixvano.android.dhealthcare.ui.mylog.input.AppTextInputLayout;

public final class EditWeightDataBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText bodyFat;

    @NonNull
    public final View buttonContainerMarginTop;

    /**
     * Cast to the app's CustomKeyboard in inflate; a view with this id of another class fails with
     * ClassCastException rather than the missing-id error.
     */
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

    @NonNull
    public final MaterialButton updateButton;

    @NonNull
    public final TextInputEditText weight;

    public EditWeightDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText bodyFat, @NonNull View buttonContainerMarginTop,
            @NonNull CustomKeyboard customKeyboard, @NonNull MaterialButton deleteButton,
            @NonNull ProgressBar progressBar, @NonNull ImageButton sheetClose,
            @NonNull TextView sheetTitle, @NonNull MaterialButton updateButton,
            @NonNull TextInputEditText weight) {
        // No argument is checked here; the non-null marks on the fields are kept true only by
        // inflate's checks.
        this.rootView = rootView;
        this.bodyFat = bodyFat;
        this.buttonContainerMarginTop = buttonContainerMarginTop;
        this.customKeyboard = customKeyboard;
        this.deleteButton = deleteButton;
        this.progressBar = progressBar;
        this.sheetClose = sheetClose;
        this.sheetTitle = sheetTitle;
        this.updateButton = updateButton;
        this.weight = weight;
    }

    @NonNull
    public static EditWeightDataBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root's layout attributes are not applied
        // and the view is attached nowhere; the caller must add it to a container itself.
        View rootView = inflater.inflate(R.layout.dialog_my_log_edit_weight_data, null, false);
        // Reassigned before each lookup, so on a failed check it names that lookup's id.
        int id;
        missingId: {
            id = R.id.body_fat;
            TextInputEditText bodyFat = (TextInputEditText) r_2.r(rootView, id);
            if (bodyFat == null) {
                break missingId;
            }

            // button_container, edit_row1, edit_row2 and the two AppTextInputLayout wrappers are
            // checked but not stored; removing any of them from the layout breaks inflate though
            // no field refers to it.
            id = R.id.button_container;
            LinearLayout buttonContainer = (LinearLayout) r_2.r(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.button_container_margin_top;
            View buttonContainerMarginTop = r_2.r(rootView, id);
            if (buttonContainerMarginTop == null) {
                break missingId;
            }

            id = R.id.custom_keyboard;
            CustomKeyboard customKeyboard = (CustomKeyboard) r_2.r(rootView, id);
            if (customKeyboard == null) {
                break missingId;
            }

            id = R.id.delete_button;
            MaterialButton deleteButton = (MaterialButton) r_2.r(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.edit_row1;
            LinearLayout editRow1 = (LinearLayout) r_2.r(rootView, id);
            if (editRow1 == null) {
                break missingId;
            }

            id = R.id.edit_row2;
            LinearLayout editRow2 = (LinearLayout) r_2.r(rootView, id);
            if (editRow2 == null) {
                break missingId;
            }

            // Cast to AppTextInputLayout only to confirm the type; the reference is dropped after
            // the check.
            id = R.id.edit_weight_value_fat;
            AppTextInputLayout editWeightValueFat = (AppTextInputLayout) r_2.r(rootView, id);
            if (editWeightValueFat == null) {
                break missingId;
            }

            id = R.id.edit_weight_value_weight;
            AppTextInputLayout editWeightValueWeight = (AppTextInputLayout) r_2.r(rootView, id);
            if (editWeightValueWeight == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) r_2.r(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sheet_close;
            ImageButton sheetClose = (ImageButton) r_2.r(rootView, id);
            if (sheetClose == null) {
                break missingId;
            }

            id = R.id.sheet_title;
            TextView sheetTitle = (TextView) r_2.r(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            id = R.id.update_button;
            MaterialButton updateButton = (MaterialButton) r_2.r(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            // The root is cast after thirteen lookups and before weight, so a wrong root type is
            // reported only once the first thirteen ids exist, and then before weight is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.weight;
            TextInputEditText weight = (TextInputEditText) r_2.r(rootView, id);
            if (weight == null) {
                break missingId;
            }

            return new EditWeightDataBinding(root, bodyFat,
                buttonContainerMarginTop, customKeyboard, deleteButton, progressBar, sheetClose,
                sheetTitle, updateButton, weight);
        }
        // Example: with every view present except weight, id equals R.id.weight and the message is
        // the fixed prefix followed by the resource name ending in id/weight.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the object stored in rootView, the same view inflate produced.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
