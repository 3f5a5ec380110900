/*
 * Inflates one weight-log list row and returns typed references to its edit button, its date and
 * day views, and its BMI, fat and weight text views. Both public inflate methods go through
 * inflateRow. It inflates the row detached, attaches it to the parent only when asked, then checks
 * six ids in order. The first null result is named in a NullPointerException thrown inside a try.
 * If the one exception type caught there is raised, the method returns null instead.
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
import com.ixvano.android.dhealthcare.databinding.ItemMyLogDataListWeightBinding$ArrayOutOfBoundsException;

public final class MyLogWeightItemBinding {
    public final ConstraintLayout root;

    public final MaterialButton editButton;

    public final TextView date;

    public final TextView day;

    public final TextView bmiValue;

    public final TextView fatValue;

    public final TextView weightValue;

    public MyLogWeightItemBinding(
            final ConstraintLayout root,
            final MaterialButton editButton,
            final TextView date,
            final TextView day,
            final TextView bmiValue,
            final TextView fatValue,
            final TextView weightValue
    ) {
        this.root = root;
        this.editButton = editButton;
        this.date = date;
        this.day = day;
        this.bmiValue = bmiValue;
        this.fatValue = fatValue;
        this.weightValue = weightValue;
    }

    /**
     * The RecyclerView entry point always passes attach as false, so the row is not added to the
     * list here.
     */
    public static MyLogWeightItemBinding inflate(final LayoutInflater layoutInflater, final RecyclerView root) {
        return inflateRow(layoutInflater, root, false);
    }

    /**
     * root must be non-null whenever attach is true, because addView is called on it.
     */
    private static MyLogWeightItemBinding inflateRow(final LayoutInflater layoutInflater, final android.view.ViewGroup root, final boolean attach) {
        // Inflating with false and then calling addView means rootView stays the row itself.
        // Asking the inflater to attach would return the parent instead, and the cast to
        // ConstraintLayout below would then apply to the wrong view.
        final View rootView = layoutInflater.inflate(R.layout.item_my_log_data_list_weight, root, false);
        // When attach is true, the row is added before any id is checked, so it stays in the
        // parent even if a later check fails.
        if (attach) {
            root.addView(rootView);
        }
        final String missingId;
        int viewId = R.id.edit_button;
        // Never reassigned, so it is still null when the method falls through to the final return.
        MyLogWeightItemBinding binding = null;
        try {
            final MaterialButton editButton = (MaterialButton) r_2.r(rootView, R.id.edit_button);
            if (editButton != null) {
                viewId = R.id.item_weight_date;
                final TextView date = (TextView) r_2.r(rootView, R.id.item_weight_date);
                if (date != null) {
                    viewId = R.id.item_weight_day;
                    final TextView day = (TextView) r_2.r(rootView, R.id.item_weight_day);
                    if (day != null) {
                        viewId = R.id.item_weight_value_bmi;
                        final TextView bmiValue = (TextView) r_2.r(rootView, R.id.item_weight_value_bmi);
                        if (bmiValue != null) {
                            viewId = R.id.item_weight_value_fat;
                            final TextView fatValue = (TextView) r_2.r(rootView, R.id.item_weight_value_fat);
                            if (fatValue != null) {
                                viewId = R.id.item_weight_value_weight;
                                final TextView weightValue = (TextView) r_2.r(rootView, R.id.item_weight_value_weight);
                                if (weightValue != null) {
                                    return new MyLogWeightItemBinding((ConstraintLayout) rootView, editButton, date, day, bmiValue, fatValue, weightValue);
                                }
                            }
                        }
                    }
                }
            }
            // viewId names the first view that gave null. For example, a missing fat value reports
            // item_weight_value_fat.
            missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (ItemMyLogDataListWeightBinding$ArrayOutOfBoundsException ex) {
            // This exception type ends binding with a null result.
        }
        // Reached only through the catch, so callers must handle a null binding.
        return binding;
    }

    /** One row for a list; the row is attached to parent only when attach is true. */
    public static MyLogWeightItemBinding inflate(final LayoutInflater layoutInflater, final android.view.ViewGroup parent, final boolean attach) {
        // This three-argument method is the only way to attach the row right away; the
        // two-argument RecyclerView call goes through the method at the top.
        return inflateRow(layoutInflater, parent, attach);
    }

    /** The row's date view, under its layout id's name. */
    public TextView getItemWeightDate() {
        // Returns the same object as the date field.
        return date;
    }
}
