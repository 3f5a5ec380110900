/*
 * NumberPicker formatter for the month picker sheet that shows each number followed by a month
 * label read from the sheet's resources.
 */
package app.mylog.vitals;

import android.widget.NumberPicker;

import app.util.NullChecks;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.MonthPickerSheetFragment$Exception;

public final class MonthPickerFormatter implements NumberPicker.Formatter {

    public final MonthPickerBottomSheet fragment;

    public MonthPickerFormatter(MonthPickerBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String format(int i) {
        MonthPickerBottomSheet fragment = this.fragment;
        MonthPickerBottomSheet.Companion companion = MonthPickerBottomSheet.Companion;
        try {
            NullChecks.checkParameter("this$0", fragment);
            // The number comes first, then the label_month text, so 12 becomes "12" plus that
            // text. getString needs the fragment attached to a context, and the caught exception
            // type makes format return null.
            return "" + i + fragment.getString(R.string.label_month);
        } catch (MonthPickerSheetFragment$Exception ignore) {
            return null;
        }
    }
}
