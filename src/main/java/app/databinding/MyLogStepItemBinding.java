/*
 * Inflates one step-log list row and returns typed references to its edit button, its date and day
 * views, and its calorie, distance, distance-unit and step-count text views. inflate checks seven
 * ids in a fixed order, and each r_2.r result must be non-null before the next is tried. The first
 * null stops the chain and is named in a NullPointerException, so a returned binding always has
 * every field filled. The RecyclerView overload simply forwards to the ViewGroup version.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;

public final class MyLogStepItemBinding {
    public final ConstraintLayout root;

    public final MaterialButton editButton;

    public final TextView date;

    public final TextView day;

    public final TextView calorieValue;

    public final TextView distanceValue;

    public final TextView distanceUnit;

    public final TextView stepValue;

    /**
     * Parameter order matches the field order. Most arguments are TextViews, so a direct caller
     * that swaps, say, calorieValue and stepValue compiles cleanly but shows the wrong numbers.
     */
    public MyLogStepItemBinding(
            final ConstraintLayout root,
            final MaterialButton editButton,
            final TextView date,
            final TextView day,
            final TextView calorieValue,
            final TextView distanceValue,
            final TextView distanceUnit,
            final TextView stepValue
    ) {
        this.root = root;
        this.editButton = editButton;
        this.date = date;
        this.day = day;
        this.calorieValue = calorieValue;
        this.distanceValue = distanceValue;
        this.distanceUnit = distanceUnit;
        this.stepValue = stepValue;
    }

    /**
     * Unlike the body-temperature and weight rows, this version has no try block: a missing view
     * always ends in the NullPointerException below rather than a null return.
     */
    public static MyLogStepItemBinding inflate(final LayoutInflater layoutInflater, final android.view.ViewGroup root) {
        // false keeps the row detached; root, which may be the list itself, only supplies layout
        // parameters.
        final View rootView = layoutInflater.inflate(R.layout.item_my_log_data_list_step, root, false);
        final String missingId;
        // viewId starts at the first id checked, so even a missing edit button is reported by
        // name.
        int viewId = R.id.edit_button;
        final MaterialButton editButton = (MaterialButton) r_2.r(rootView, R.id.edit_button);
        if (editButton != null) {
            viewId = R.id.item_step_date;
            final TextView date = (TextView) r_2.r(rootView, R.id.item_step_date);
            if (date != null) {
                viewId = R.id.item_step_day;
                final TextView day = (TextView) r_2.r(rootView, R.id.item_step_day);
                if (day != null) {
                    viewId = R.id.item_step_value_calorie;
                    final TextView calorieValue = (TextView) r_2.r(rootView, R.id.item_step_value_calorie);
                    if (calorieValue != null) {
                        viewId = R.id.item_step_value_distance;
                        final TextView distanceValue = (TextView) r_2.r(rootView, R.id.item_step_value_distance);
                        if (distanceValue != null) {
                            // The distance unit is held in its own view, separate from the
                            // distance number, and is required like every other field.
                            viewId = R.id.item_step_value_distance_unit;
                            final TextView distanceUnit = (TextView) r_2.r(rootView, R.id.item_step_value_distance_unit);
                            if (distanceUnit != null) {
                                viewId = R.id.item_step_value_step;
                                final TextView stepValue = (TextView) r_2.r(rootView, R.id.item_step_value_step);
                                if (stepValue != null) {
                                    return new MyLogStepItemBinding((ConstraintLayout) rootView, editButton, date, day, calorieValue, distanceValue, distanceUnit, stepValue);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves viewId to its resource name. If only the step count is missing,
        // the message ends with item_step_value_step.
        missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** One row, inflated for the list's parent. */
    public static MyLogStepItemBinding inflate(final LayoutInflater layoutInflater, final RecyclerView parent) {
        // The cast selects the ViewGroup overload; without it this call would bind to itself and
        // recurse.
        return inflate(layoutInflater, (android.view.ViewGroup) parent);
    }
}
