/*
 * Formats NumberPicker minute values: each number is shown followed by one fixed character, so 30
 * displays as "30" with that character appended.
 */
package app.injected;

import android.widget.NumberPicker;

import com.ixvano.android.dhealthcare.ui.menu.setting.TimePickerSheetFragment$IOException;

public final class MinuteFormatter implements NumberPicker.Formatter {
    @Override // android.widget.NumberPicker.Formatter
    public final String format(int i) {
        String formatted = null;
        try {
            formatted = i + "\u5206";
        } catch (TimePickerSheetFragment$IOException e) {
        }
        return formatted;
    }
}
