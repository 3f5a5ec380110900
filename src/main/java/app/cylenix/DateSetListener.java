/*
 * Applies a date picked in a DatePickerDialog to a VitalInputSheet and reloads that day's logs. If
 * the picked day equals the sheet's current date it returns and changes nothing. Otherwise it
 * clears every edit text in the map, resets the sheet's selections, hides the blood pressure
 * create button, moves the date, shows it on the date button, and asks the view model to load log
 * data for the new day. Each read of the date field throws if the field was never assigned.
 */
package app.cylenix;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.activity.r_2;

import com.google.android.material.textfield.TextInputEditText;
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$ParseException;

import app.alarm.DateUtils;
import checks.FailureChecks;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.util.Map;
import java.util.Set;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final VitalInputSheet fragment;
    public final Map editTextMap;

    public DateSetListener(VitalInputSheet lifeHabitEditSheetFragment, Map map) {
        this.fragment = lifeHabitEditSheetFragment;
        this.editTextMap = map;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        VitalInputSheet lifeHabitEditSheetFragment = this.fragment;
        Map map = this.editTextMap;
        VitalInputSheet.Companion companion = VitalInputSheet.Companion;
        RuntimeException failure;
        try {
            Intrinsics.checkNotNullParameter(lifeHabitEditSheetFragment, "this$0");
            Intrinsics.checkNotNullParameter(map, "$editTextMap");
            ZonedDateTime zonedDateTime = lifeHabitEditSheetFragment.date;
            if (zonedDateTime == null) {
                Intrinsics.throwUninitializedPropertyAccessException("date");
                zonedDateTime = null;
            }
            // Nothing changes when the same day is picked again.
            if (zonedDateTime.getYear() == i) {
                ZonedDateTime monthCheck = lifeHabitEditSheetFragment.date;
                if (monthCheck == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("date");
                    monthCheck = null;
                }
                // DatePicker months run 0 to 11 and ZonedDateTime months run 1 to 12, hence the
                // +1: picking March gives i2 = 2, which is compared with 3.
                if (monthCheck.getMonthValue() == i2 + 1) {
                    ZonedDateTime dayCheck = lifeHabitEditSheetFragment.date;
                    if (dayCheck == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("date");
                        dayCheck = null;
                    }
                    if (dayCheck.getDayOfMonth() == i3) {
                        return;
                    }
                }
            }
            // The fields are cleared before the new day loads, so values typed for the previous
            // day are not shown with the new date.
            for (TextInputEditText textInputEditText : (Set<TextInputEditText>) map.keySet()) {
                textInputEditText.setText((CharSequence) null);
            }
            lifeHabitEditSheetFragment.resetSelections();
            View createButton = lifeHabitEditSheetFragment.getBinding().createBloodPressureButton;
            Intrinsics.checkNotNullExpressionValue(createButton, "binding.vitalInputCreateBloodPressureButton");
            // 8 is View.GONE, so the button also gives up its layout space.
            createButton.setVisibility(8);
            ZonedDateTime zonedDateTime2 = lifeHabitEditSheetFragment.date;
            if (zonedDateTime2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("date");
                zonedDateTime2 = null;
            }
            // Keeps the old time of day and zone and changes only year, month and day, in that
            // order. Starting from the 31st of January and picking the 15th of February, withMonth
            // first clamps to February's last day, then withDayOfMonth sets 15.
            ZonedDateTime withDayOfMonth = zonedDateTime2.withYear(i).withMonth(i2 + 1).withDayOfMonth(i3);
            Intrinsics.checkNotNullExpressionValue(withDayOfMonth, "date.withYear(year).with\u2026ithDayOfMonth(dayOfMonth)");
            lifeHabitEditSheetFragment.date = withDayOfMonth;
            TextView textView = lifeHabitEditSheetFragment.getBinding().dateButton;
            ZonedDateTime zonedDateTime3 = lifeHabitEditSheetFragment.date;
            if (zonedDateTime3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("date");
                zonedDateTime3 = null;
            }
            // The button shows the date formatted by formatDateJpYMD, while the view model gets
            // the hyphenated form from formatDateHyphenZoned.
            textView.setText(DateUtils.formatDateJpYMD(zonedDateTime3));
            MyLogInputViewModel viewModel = lifeHabitEditSheetFragment.getViewModel();
            ZonedDateTime zonedDateTime4 = lifeHabitEditSheetFragment.date;
            if (zonedDateTime4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("date");
                zonedDateTime4 = null;
            }
            String formatDateHyphenZoned = DateUtils.formatDateHyphenZoned(zonedDateTime4);
            viewModel.getClass();
            try {
                Intrinsics.checkNotNullParameter(formatDateHyphenZoned, "date");
                viewModel.loadLogData(formatDateHyphenZoned);
            } catch (MyLogInputViewModel$IOException ex) {
                failure = ex;
                throw failure;
            }
        } catch (VitalInputSheetFragment$ParseException ex) {
            failure = ex;
        }
    }
}
