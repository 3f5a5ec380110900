/*
 * Receives DatePicker date changes but only reads DatePickerSheetFragment.Companion; the chosen
 * date is read from the picker on click by SheetClickListener action 0.
 */
package app.injected;

import android.widget.DatePicker;

import com.ixvano.android.dhealthcare.ui.menu.setting.DatePickerSheetFragment;

public final class DatePickerChangeListener implements DatePicker.OnDateChangedListener {
    @Override
    public final void onDateChanged(DatePicker dp, int year, int month, int day) {
        DatePickerSheetFragment.Companion companion = DatePickerSheetFragment.Companion;
    }
}
