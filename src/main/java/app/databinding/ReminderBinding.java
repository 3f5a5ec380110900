/*
 * Builds a typed holder for the fragment_reminder layout. inflate creates that layout under parent
 * without attaching it, casts the root to ConstraintLayout first, then looks up thirty-six ids in
 * a fixed order through r_2.r and passes twenty-seven of the found views with the root to the
 * constructor, which only stores them in final fields. Six switch and time-button pairs are
 * stored, along with dividers, labels, a Group and an image. Every lookup must succeed: the first
 * absent id in listed order ends in NullPointerException naming it, and there is no null return
 * path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;

/**
 * Direct construction performs none of inflate's checks, so fields filled that way need not come
 * from one layout.
 */
public final class ReminderBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The seven divider fields are plain View; inflate casts none of them, so any view class with
     * those ids is accepted.
     */
    @NonNull
    public final View horizontalDivider1;

    @NonNull
    public final View horizontalDivider2;

    @NonNull
    public final View horizontalDivider3;

    @NonNull
    public final View horizontalDivider4;

    @NonNull
    public final View horizontalDivider5;

    @NonNull
    public final View horizontalDivider6;

    @NonNull
    public final View horizontalDivider7;

    /**
     * Stored as a ConstraintLayout Group, while the five ImageViews whose ids contain
     * paid_only_icon are checked by inflate but kept in no field.
     */
    @NonNull
    public final Group paidOnlyIconGroup;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Plain View like the dividers, so only its presence is checked.
     */
    @NonNull
    public final View reminderBackground;

    /**
     * Labels are stored for four rows; the medicine and walking labels are looked up in inflate
     * but have no field.
     */
    @NonNull
    public final TextView reminderBloodPressureLabel;

    @NonNull
    public final SwitchCompat reminderBloodPressureSwitch;

    /**
     * Each time field is a MaterialButton, so a view with this id of another class fails inflate
     * with ClassCastException rather than the missing-id error.
     */
    @NonNull
    public final MaterialButton reminderBloodPressureTime;

    @NonNull
    public final TextView reminderBodyTemperatureLabel;

    @NonNull
    public final SwitchCompat reminderBodyTemperatureSwitch;

    @NonNull
    public final MaterialButton reminderBodyTemperatureTime;

    @NonNull
    public final TextView reminderLifeHabitLabel;

    @NonNull
    public final SwitchCompat reminderLifeHabitSwitch;

    @NonNull
    public final MaterialButton reminderLifeHabitTime;

    /**
     * The medicine pair is stored without a label field, though its label id must exist for
     * inflate to succeed.
     */
    @NonNull
    public final SwitchCompat reminderMedicineSwitch;

    @NonNull
    public final MaterialButton reminderMedicineTime;

    /**
     * The walking pair has no paid_only_icon lookup, unlike the other five switch pairs, so the
     * layout needs no such icon for it.
     */
    @NonNull
    public final SwitchCompat reminderWalkingSwitch;

    @NonNull
    public final MaterialButton reminderWalkingTime;

    @NonNull
    public final TextView reminderWeightLabel;

    @NonNull
    public final SwitchCompat reminderWeightSwitch;

    @NonNull
    public final MaterialButton reminderWeightTime;

    /**
     * Looked up last, so the error names upsell_banner only when all thirty-five earlier ids were
     * found.
     */
    @NonNull
    public final ImageView upsellBanner;

    public ReminderBinding(@NonNull ConstraintLayout rootView,
            @NonNull View horizontalDivider1, @NonNull View horizontalDivider2,
            @NonNull View horizontalDivider3, @NonNull View horizontalDivider4,
            @NonNull View horizontalDivider5, @NonNull View horizontalDivider6,
            @NonNull View horizontalDivider7, @NonNull Group paidOnlyIconGroup,
            @NonNull ProgressBar progressBar, @NonNull View reminderBackground,
            @NonNull TextView reminderBloodPressureLabel,
            @NonNull SwitchCompat reminderBloodPressureSwitch,
            @NonNull MaterialButton reminderBloodPressureTime,
            @NonNull TextView reminderBodyTemperatureLabel,
            @NonNull SwitchCompat reminderBodyTemperatureSwitch,
            @NonNull MaterialButton reminderBodyTemperatureTime,
            @NonNull TextView reminderLifeHabitLabel,
            @NonNull SwitchCompat reminderLifeHabitSwitch,
            @NonNull MaterialButton reminderLifeHabitTime,
            @NonNull SwitchCompat reminderMedicineSwitch,
            @NonNull MaterialButton reminderMedicineTime,
            @NonNull SwitchCompat reminderWalkingSwitch,
            @NonNull MaterialButton reminderWalkingTime, @NonNull TextView reminderWeightLabel,
            @NonNull SwitchCompat reminderWeightSwitch,
            @NonNull MaterialButton reminderWeightTime, @NonNull ImageView upsellBanner) {
        // Arguments are stored in parameter order with no checks. Many parameters share a type, so
        // swapping two of the same type still compiles; the call in inflate must keep this order
        // to fill each field with the right view.
        this.rootView = rootView;
        this.horizontalDivider1 = horizontalDivider1;
        this.horizontalDivider2 = horizontalDivider2;
        this.horizontalDivider3 = horizontalDivider3;
        this.horizontalDivider4 = horizontalDivider4;
        this.horizontalDivider5 = horizontalDivider5;
        this.horizontalDivider6 = horizontalDivider6;
        this.horizontalDivider7 = horizontalDivider7;
        this.paidOnlyIconGroup = paidOnlyIconGroup;
        this.progressBar = progressBar;
        this.reminderBackground = reminderBackground;
        this.reminderBloodPressureLabel = reminderBloodPressureLabel;
        this.reminderBloodPressureSwitch = reminderBloodPressureSwitch;
        this.reminderBloodPressureTime = reminderBloodPressureTime;
        this.reminderBodyTemperatureLabel = reminderBodyTemperatureLabel;
        this.reminderBodyTemperatureSwitch = reminderBodyTemperatureSwitch;
        this.reminderBodyTemperatureTime = reminderBodyTemperatureTime;
        this.reminderLifeHabitLabel = reminderLifeHabitLabel;
        this.reminderLifeHabitSwitch = reminderLifeHabitSwitch;
        this.reminderLifeHabitTime = reminderLifeHabitTime;
        this.reminderMedicineSwitch = reminderMedicineSwitch;
        this.reminderMedicineTime = reminderMedicineTime;
        this.reminderWalkingSwitch = reminderWalkingSwitch;
        this.reminderWalkingTime = reminderWalkingTime;
        this.reminderWeightLabel = reminderWeightLabel;
        this.reminderWeightSwitch = reminderWeightSwitch;
        this.reminderWeightTime = reminderWeightTime;
        this.upsellBanner = upsellBanner;
    }

    @NonNull
    public static ReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters for the root and the
        // caller adds the view itself.
        View rootView = inflater.inflate(R.layout.fragment_reminder, parent, false);
        // Cast before any lookup, so a root of another type fails with ClassCastException before
        // any id is checked.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // Reassigned before every lookup, so after a failed check it holds the id that was not
        // found.
        int id;
        // Any failed check breaks out of this labeled block to the error path; the return inside
        // runs only when all thirty-six lookups yield views.
        missingId: {
            // Dividers are checked in number order 1 to 7, so a gap in the layout is reported at
            // its lowest-numbered absent divider.
            id = R.id.horizontal_divider_1;
            View horizontalDivider1 = r_2.r(rootView, id);
            if (horizontalDivider1 == null) {
                break missingId;
            }

            id = R.id.horizontal_divider_2;
            View horizontalDivider2 = r_2.r(rootView, id);
            if (horizontalDivider2 == null) {
                break missingId;
            }

            id = R.id.horizontal_divider_3;
            View horizontalDivider3 = r_2.r(rootView, id);
            if (horizontalDivider3 == null) {
                break missingId;
            }

            id = R.id.horizontal_divider_4;
            View horizontalDivider4 = r_2.r(rootView, id);
            if (horizontalDivider4 == null) {
                break missingId;
            }

            id = R.id.horizontal_divider_5;
            View horizontalDivider5 = r_2.r(rootView, id);
            if (horizontalDivider5 == null) {
                break missingId;
            }

            id = R.id.horizontal_divider_6;
            View horizontalDivider6 = r_2.r(rootView, id);
            if (horizontalDivider6 == null) {
                break missingId;
            }

            id = R.id.horizontal_divider_7;
            View horizontalDivider7 = r_2.r(rootView, id);
            if (horizontalDivider7 == null) {
                break missingId;
            }

            // paidOnlyIconGroup is checked before progressBar and every row, so its absence is
            // reported ahead of any row view.
            id = R.id.paidOnlyIconGroup;
            Group paidOnlyIconGroup = (Group) r_2.r(rootView, id);
            if (paidOnlyIconGroup == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) r_2.r(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.reminder_background;
            View reminderBackground = r_2.r(rootView, id);
            if (reminderBackground == null) {
                break missingId;
            }

            id = R.id.reminder_blood_pressure_label;
            TextView reminderBloodPressureLabel = (TextView) r_2.r(rootView, id);
            if (reminderBloodPressureLabel == null) {
                break missingId;
            }

            // The paid_only_icon lookups, here and in four later rows, serve only as presence
            // checks; their results are not passed on.
            id = R.id.reminder_blood_pressure_paid_only_icon;
            ImageView reminderBloodPressurePaidOnlyIcon = (ImageView) r_2.r(rootView, id);
            if (reminderBloodPressurePaidOnlyIcon == null) {
                break missingId;
            }

            // Each row is looked up as label, then paid-only icon where present, then switch, then
            // time button, so for a row lacking several views the error names the earliest in that
            // sequence.
            id = R.id.reminder_blood_pressure_switch;
            SwitchCompat reminderBloodPressureSwitch = (SwitchCompat) r_2.r(rootView, id);
            if (reminderBloodPressureSwitch == null) {
                break missingId;
            }

            id = R.id.reminder_blood_pressure_time;
            MaterialButton reminderBloodPressureTime = (MaterialButton) r_2.r(rootView, id);
            if (reminderBloodPressureTime == null) {
                break missingId;
            }

            id = R.id.reminder_body_temperature_label;
            TextView reminderBodyTemperatureLabel = (TextView) r_2.r(rootView, id);
            if (reminderBodyTemperatureLabel == null) {
                break missingId;
            }

            id = R.id.reminder_body_temperature_paid_only_icon;
            ImageView reminderBodyTemperaturePaidOnlyIcon = (ImageView) r_2.r(rootView, id);
            if (reminderBodyTemperaturePaidOnlyIcon == null) {
                break missingId;
            }

            id = R.id.reminder_body_temperature_switch;
            SwitchCompat reminderBodyTemperatureSwitch = (SwitchCompat) r_2.r(rootView, id);
            if (reminderBodyTemperatureSwitch == null) {
                break missingId;
            }

            id = R.id.reminder_body_temperature_time;
            MaterialButton reminderBodyTemperatureTime = (MaterialButton) r_2.r(rootView, id);
            if (reminderBodyTemperatureTime == null) {
                break missingId;
            }

            // reminder_description is required but not stored; removing it from the layout breaks
            // inflate though no field refers to it.
            id = R.id.reminder_description;
            TextView reminderDescription = (TextView) r_2.r(rootView, id);
            if (reminderDescription == null) {
                break missingId;
            }

            id = R.id.reminder_life_habit_label;
            TextView reminderLifeHabitLabel = (TextView) r_2.r(rootView, id);
            if (reminderLifeHabitLabel == null) {
                break missingId;
            }

            id = R.id.reminder_life_habit_paid_only_icon;
            ImageView reminderLifeHabitPaidOnlyIcon = (ImageView) r_2.r(rootView, id);
            if (reminderLifeHabitPaidOnlyIcon == null) {
                break missingId;
            }

            id = R.id.reminder_life_habit_switch;
            SwitchCompat reminderLifeHabitSwitch = (SwitchCompat) r_2.r(rootView, id);
            if (reminderLifeHabitSwitch == null) {
                break missingId;
            }

            id = R.id.reminder_life_habit_time;
            MaterialButton reminderLifeHabitTime = (MaterialButton) r_2.r(rootView, id);
            if (reminderLifeHabitTime == null) {
                break missingId;
            }

            // The medicine label is checked like the others but, unlike four row labels, is not
            // passed to the constructor.
            id = R.id.reminder_medicine_label;
            TextView reminderMedicineLabel = (TextView) r_2.r(rootView, id);
            if (reminderMedicineLabel == null) {
                break missingId;
            }

            id = R.id.reminder_medicine_paid_only_icon;
            ImageView reminderMedicinePaidOnlyIcon = (ImageView) r_2.r(rootView, id);
            if (reminderMedicinePaidOnlyIcon == null) {
                break missingId;
            }

            id = R.id.reminder_medicine_switch;
            SwitchCompat reminderMedicineSwitch = (SwitchCompat) r_2.r(rootView, id);
            if (reminderMedicineSwitch == null) {
                break missingId;
            }

            id = R.id.reminder_medicine_time;
            MaterialButton reminderMedicineTime = (MaterialButton) r_2.r(rootView, id);
            if (reminderMedicineTime == null) {
                break missingId;
            }

            // reminder_notification_note is likewise required but not stored.
            id = R.id.reminder_notification_note;
            TextView reminderNotificationNote = (TextView) r_2.r(rootView, id);
            if (reminderNotificationNote == null) {
                break missingId;
            }

            // The walking label is required but not stored, and no paid_only_icon lookup follows
            // for this row.
            id = R.id.reminder_walking_label;
            TextView reminderWalkingLabel = (TextView) r_2.r(rootView, id);
            if (reminderWalkingLabel == null) {
                break missingId;
            }

            id = R.id.reminder_walking_switch;
            SwitchCompat reminderWalkingSwitch = (SwitchCompat) r_2.r(rootView, id);
            if (reminderWalkingSwitch == null) {
                break missingId;
            }

            id = R.id.reminder_walking_time;
            MaterialButton reminderWalkingTime = (MaterialButton) r_2.r(rootView, id);
            if (reminderWalkingTime == null) {
                break missingId;
            }

            id = R.id.reminder_weight_label;
            TextView reminderWeightLabel = (TextView) r_2.r(rootView, id);
            if (reminderWeightLabel == null) {
                break missingId;
            }

            id = R.id.reminder_weight_paid_only_icon;
            ImageView reminderWeightPaidOnlyIcon = (ImageView) r_2.r(rootView, id);
            if (reminderWeightPaidOnlyIcon == null) {
                break missingId;
            }

            id = R.id.reminder_weight_switch;
            SwitchCompat reminderWeightSwitch = (SwitchCompat) r_2.r(rootView, id);
            if (reminderWeightSwitch == null) {
                break missingId;
            }

            id = R.id.reminder_weight_time;
            MaterialButton reminderWeightTime = (MaterialButton) r_2.r(rootView, id);
            if (reminderWeightTime == null) {
                break missingId;
            }

            // The last lookup; reaching the return below means every one of the thirty-six ids was
            // found.
            id = R.id.upsell_banner;
            ImageView upsellBanner = (ImageView) r_2.r(rootView, id);
            if (upsellBanner == null) {
                break missingId;
            }

            // Only the twenty-seven stored views go to the constructor; the nine checked-only
            // references are dropped when inflate returns.
            return new ReminderBinding(root, horizontalDivider1,
                horizontalDivider2, horizontalDivider3, horizontalDivider4, horizontalDivider5,
                horizontalDivider6, horizontalDivider7, paidOnlyIconGroup, progressBar,
                reminderBackground, reminderBloodPressureLabel, reminderBloodPressureSwitch,
                reminderBloodPressureTime, reminderBodyTemperatureLabel,
                reminderBodyTemperatureSwitch, reminderBodyTemperatureTime, reminderLifeHabitLabel,
                reminderLifeHabitSwitch, reminderLifeHabitTime, reminderMedicineSwitch,
                reminderMedicineTime, reminderWalkingSwitch, reminderWalkingTime, reminderWeightLabel,
                reminderWeightSwitch, reminderWeightTime, upsellBanner);
        }
        // Example: if everything before reminder_medicine_label exists but that view does not, id
        // equals R.id.reminder_medicine_label, getResourceName gives it in package:type/entry
        // form, and the message is the fixed prefix followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
