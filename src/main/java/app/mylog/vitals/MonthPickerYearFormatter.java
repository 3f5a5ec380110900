/*
 * NumberPicker formatter for the year wheel. It turns each value into that number followed by the
 * label_year string, read from the sheet each time a value is shown.
 */
package app.mylog.vitals;

import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.MonthPickerSheetFragment$Exception;

/**
 * Shows a year value followed by the year label.
 */
public final class MonthPickerYearFormatter implements NumberPicker.Formatter {
    public final MonthPickerBottomSheet fragment;

    public MonthPickerYearFormatter(MonthPickerBottomSheet monthPickerBottomSheet) {
        this.fragment = monthPickerBottomSheet;
    }

    @Override
    public final String format(int i) {
        Fragment fragment = this.fragment;
        MonthPickerBottomSheet.Companion companion = MonthPickerBottomSheet.Companion;
        String text = null;
        try {
            // Example: a value of 5 becomes "5" with the label_year text appended directly, with
            // no space added. getString needs the fragment to be attached.
            text = i + fragment.getString(R.string.label_year);
        } catch (MonthPickerSheetFragment$Exception e) {}
        return text;
    }
}
