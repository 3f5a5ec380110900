/*
 * Builds a typed holder for one blood pressure list row. The two-argument inflate creates
 * item_my_log_data_list_blood_pressure under parent without attaching it, looks up twelve ids in a
 * fixed order through r_2.r, and passes eleven of the found views with the root to the
 * constructor, which only stores them in final fields. The three-argument inflate delegates to it
 * unchanged, so callers of either overload must handle a null result. A missing id ends in
 * NullPointerException naming that id. The getters hand out the same objects as the public fields,
 * so either route reaches the same views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.databinding.ItemMyLogDataListBloodPressureBinding$IOException;

public final class BloodPressureItemBinding {
    /**
     * Stored as ConstraintLayout because inflate casts the inflated root to that type when it
     * builds the binding.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton editButton;

    @NonNull
    public final TextView itemBloodPressureDate;

    @NonNull
    public final TextView itemBloodPressureDay;

    @NonNull
    public final TextView itemBloodPressureTiming;

    @NonNull
    public final TextView itemBloodPressureUnitHeartRate;

    @NonNull
    public final TextView itemBloodPressureUnitPressure;

    @NonNull
    public final TextView itemBloodPressureValueHeartRate;

    @NonNull
    public final TextView itemBloodPressureValuePressure;

    @NonNull
    public final TextView itemBloodPressureValueTime;

    /**
     * topBorder and viewWithBorder are plain View fields; inflate casts neither, so any view class
     * with those ids is accepted.
     */
    @NonNull
    public final View topBorder;

    @NonNull
    public final View viewWithBorder;

    public BloodPressureItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton editButton, @NonNull TextView itemBloodPressureDate,
            @NonNull TextView itemBloodPressureDay, @NonNull TextView itemBloodPressureTiming,
            @NonNull TextView itemBloodPressureUnitHeartRate,
            @NonNull TextView itemBloodPressureUnitPressure,
            @NonNull TextView itemBloodPressureValueHeartRate,
            @NonNull TextView itemBloodPressureValuePressure,
            @NonNull TextView itemBloodPressureValueTime, @NonNull View topBorder,
            @NonNull View viewWithBorder) {
        // Stores each argument as given and checks none, so the non-null marks on the fields hold
        // only for bindings built through inflate.
        this.rootView = rootView;
        this.editButton = editButton;
        this.itemBloodPressureDate = itemBloodPressureDate;
        this.itemBloodPressureDay = itemBloodPressureDay;
        this.itemBloodPressureTiming = itemBloodPressureTiming;
        this.itemBloodPressureUnitHeartRate = itemBloodPressureUnitHeartRate;
        this.itemBloodPressureUnitPressure = itemBloodPressureUnitPressure;
        this.itemBloodPressureValueHeartRate = itemBloodPressureValueHeartRate;
        this.itemBloodPressureValuePressure = itemBloodPressureValuePressure;
        this.itemBloodPressureValueTime = itemBloodPressureValueTime;
        this.topBorder = topBorder;
        this.viewWithBorder = viewWithBorder;
    }

    /**
     * Returns null only when ItemMyLogDataListBloodPressureBinding$IOException is raised inside
     * the try block. Otherwise it returns a full binding or throws NullPointerException naming the
     * first missing view.
     */
    @Nullable
    public static BloodPressureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters for the row's root and
        // the view is not added to it; with a null parent the root's layout attributes are not
        // applied.
        View rootView = inflater.inflate(R.layout.item_my_log_data_list_blood_pressure, parent, false);
        // Set before each lookup, so after a failed check it holds exactly the id that was not
        // found.
        int id;
        try {
            // Any failed check breaks out of this labeled block to the error path below; control
            // reaches the return only when all twelve lookups yield views, so the first gap in
            // this order is the one reported.
            missingId: {
                id = R.id.edit_button;
                MaterialButton editButton = (MaterialButton) r_2.r(rootView, id);
                if (editButton == null) {
                    break missingId;
                }

                // item_blood_pressure must exist but is not stored; removing it from the layout
                // makes inflate fail although no field refers to it.
                id = R.id.item_blood_pressure;
                LinearLayout itemBloodPressure = (LinearLayout) r_2.r(rootView, id);
                if (itemBloodPressure == null) {
                    break missingId;
                }

                id = R.id.item_blood_pressure_date;
                // Each cast fails with ClassCastException, not the missing-id error, when a view
                // with the id exists but is of another class.
                TextView itemBloodPressureDate = (TextView) r_2.r(rootView, id);
                if (itemBloodPressureDate == null) {
                    break missingId;
                }

                id = R.id.item_blood_pressure_day;
                TextView itemBloodPressureDay = (TextView) r_2.r(rootView, id);
                if (itemBloodPressureDay == null) {
                    break missingId;
                }

                id = R.id.item_blood_pressure_timing;
                TextView itemBloodPressureTiming = (TextView) r_2.r(rootView, id);
                if (itemBloodPressureTiming == null) {
                    break missingId;
                }

                id = R.id.item_blood_pressure_unit_heart_rate;
                TextView itemBloodPressureUnitHeartRate = (TextView) r_2.r(rootView, id);
                if (itemBloodPressureUnitHeartRate == null) {
                    break missingId;
                }

                id = R.id.item_blood_pressure_unit_pressure;
                TextView itemBloodPressureUnitPressure = (TextView) r_2.r(rootView, id);
                if (itemBloodPressureUnitPressure == null) {
                    break missingId;
                }

                id = R.id.item_blood_pressure_value_heart_rate;
                TextView itemBloodPressureValueHeartRate = (TextView) r_2.r(rootView, id);
                if (itemBloodPressureValueHeartRate == null) {
                    break missingId;
                }

                id = R.id.item_blood_pressure_value_pressure;
                TextView itemBloodPressureValuePressure = (TextView) r_2.r(rootView, id);
                if (itemBloodPressureValuePressure == null) {
                    break missingId;
                }

                id = R.id.item_blood_pressure_value_time;
                TextView itemBloodPressureValueTime = (TextView) r_2.r(rootView, id);
                if (itemBloodPressureValueTime == null) {
                    break missingId;
                }

                id = R.id.top_border;
                View topBorder = r_2.r(rootView, id);
                if (topBorder == null) {
                    break missingId;
                }

                id = R.id.view_with_border;
                View viewWithBorder = r_2.r(rootView, id);
                if (viewWithBorder == null) {
                    break missingId;
                }

                // The root cast is applied only here, after all twelve ids were found, so a root
                // of another type surfaces as ClassCastException only in that case.
                return new BloodPressureItemBinding((ConstraintLayout) rootView, editButton,
                    itemBloodPressureDate, itemBloodPressureDay, itemBloodPressureTiming,
                    itemBloodPressureUnitHeartRate, itemBloodPressureUnitPressure,
                    itemBloodPressureValueHeartRate, itemBloodPressureValuePressure,
                    itemBloodPressureValueTime, topBorder, viewWithBorder);
            }
            // Example: with edit_button present but item_blood_pressure absent, id equals
            // R.id.item_blood_pressure, getResourceName gives it as package:type/entry ending in
            // id/item_blood_pressure, and that text follows the fixed prefix in the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (ItemMyLogDataListBloodPressureBinding$IOException e) {
            // no binding is returned in this case
        }
        // The three-argument overload returns this value unchanged, so its callers can also
        // receive null.
        return null;
    }

    /** Inflates one row for a list; the row is never attached here, whatever attach says. */
    @NonNull
    public static BloodPressureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attach) {
        // parent is forwarded, so it still supplies layout parameters, while attach is not used.
        return inflate(inflater, parent);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The row's views as the list page names them. */
    public TextView getItemTiming() {
        return itemBloodPressureTiming;
    }

    /** The row shows "high/low" in value_pressure and the time or average label in value_time. */
    public TextView getSystolicText() {
        return itemBloodPressureValuePressure;
    }

    public TextView getDiastolicText() {
        return itemBloodPressureValueTime;
    }

    public TextView getPulseText() {
        // Like the getters above, returns the same object as the public field, so edits made
        // through either are seen by both.
        return itemBloodPressureValueHeartRate;
    }

    public TextView getPulseUnitText() {
        return itemBloodPressureUnitHeartRate;
    }

    public TextView getBloodPressureUnitText() {
        return itemBloodPressureUnitPressure;
    }
}
