/*
 * Caps the month picker whenever the year picker changes. If the newly picked year equals
 * maxDate's year, the highest selectable month becomes maxDate's month number; for any other year
 * it is 12.
 */
package app.mylog.vitals;

import android.widget.NumberPicker;

import app.databinding.NumberPickerBinding;

import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.MonthPickerSheetFragment$Exception;

import java.time.LocalDate;

/**
 * Limits the selectable months when the year of the given date is picked.
 */
public final class MonthPickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final NumberPickerBinding binding;

    /**
     * Only the year and month of this date are used.
     */
    public final LocalDate maxDate;

    public MonthPickerValueChangeListener(NumberPickerBinding numberPickerBinding, LocalDate localDate) {
        this.binding = numberPickerBinding;
        this.maxDate = localDate;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        NumberPickerBinding numberPickerBinding = this.binding;
        LocalDate localDate = this.maxDate;
        MonthPickerBottomSheet.Companion companion = MonthPickerBottomSheet.Companion;
        try {
            // Example: with a maxDate in month 3, picking maxDate's year limits the month picker
            // to 3, and picking any other year restores 12. Only newValue is compared; oldValue is
            // ignored.
            numberPickerBinding.monthPicker.setMaxValue(newValue == localDate.getYear() ? localDate.getMonth().getValue() : 12);
        } catch (MonthPickerSheetFragment$Exception e) {}
    }
}
