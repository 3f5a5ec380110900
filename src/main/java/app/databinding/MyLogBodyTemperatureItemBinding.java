/*
 * Inflates one body-temperature list row and returns typed references to its edit button and its
 * date, day and value text views. The main inflate checks each id in turn; the first null result
 * is named in a NullPointerException. That check runs inside a try that catches one exception
 * type, and when that type is caught, the method returns null instead of a binding. A RecyclerView
 * overload and a date getter sit on top of the main method.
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
import com.ixvano.android.dhealthcare.databinding.ItemMyLogDataListBodyTemperatureBinding$NullPointerException;

public final class MyLogBodyTemperatureItemBinding {
    public final ConstraintLayout root;

    public final MaterialButton editButton;

    public final TextView date;

    public final TextView day;

    public final TextView value;

    public MyLogBodyTemperatureItemBinding(
            final ConstraintLayout root,
            final MaterialButton editButton,
            final TextView date,
            final TextView day,
            final TextView value
    ) {
        this.root = root;
        this.editButton = editButton;
        this.date = date;
        this.day = day;
        this.value = value;
    }

    /**
     * The row is inflated without being attached to root; root only supplies layout parameters.
     */
    public static MyLogBodyTemperatureItemBinding inflate(final LayoutInflater layoutInflater, final android.view.ViewGroup root) {
        final View rootView = layoutInflater.inflate(R.layout.item_my_log_data_list_body_temperature, root, false);
        final String missingId;
        int viewId = R.id.edit_button;
        // binding is never assigned after this, so the only non-null result comes from the early
        // return inside the try.
        MyLogBodyTemperatureItemBinding binding = null;
        // The try covers both the checks and the throw, so the catch clause below decides which
        // failures turn into a null return.
        try {
            final MaterialButton editButton = (MaterialButton) r_2.r(rootView, R.id.edit_button);
            if (editButton != null) {
                viewId = R.id.item_body_temperature_date;
                final TextView date = (TextView) r_2.r(rootView, R.id.item_body_temperature_date);
                if (date != null) {
                    viewId = R.id.item_body_temperature_day;
                    final TextView day = (TextView) r_2.r(rootView, R.id.item_body_temperature_day);
                    if (day != null) {
                        viewId = R.id.item_body_temperature_value;
                        final TextView value = (TextView) r_2.r(rootView, R.id.item_body_temperature_value);
                        if (value != null) {
                            return new MyLogBodyTemperatureItemBinding((ConstraintLayout) rootView, editButton, date, day, value);
                        }
                    }
                }
            }
            // Reached only when a check found null. viewId names the first missing view, for
            // example item_body_temperature_day if the day view is absent.
            missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (ItemMyLogDataListBodyTemperatureBinding$NullPointerException ex) {
            // This exception type ends binding with a null result.
        }
        // Reached only through the catch, so callers of either inflate must handle a null result.
        return binding;
    }

    /** One row, inflated for the list's parent. */
    public static MyLogBodyTemperatureItemBinding inflate(final LayoutInflater layoutInflater, final RecyclerView parent) {
        // The cast is needed: without it, the call would resolve back to this more specific
        // RecyclerView overload and recurse without end.
        return inflate(layoutInflater, (android.view.ViewGroup) parent);
    }

    /** The row's date view, under its layout id's name. */
    public TextView getItemBodyTemperatureDate() {
        // Returns the same object as the date field.
        return date;
    }
}
