/*
 * Returns the time chosen on a time picker sheet and closes the sheet when the confirm button is
 * clicked. It reads the hour and minute pickers' current values and puts them in a Bundle under
 * "key_result_hour" and "key_result_minute". It publishes the bundle through FragmentSheets under
 * the "TimePickerSheet" key, then dismisses the dialog.
 */
package app.injected;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.databinding.TimePickerDialogBinding;
import app.sheets.FragmentSheets;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvano.android.dhealthcare.ui.menu.setting.TimePickerBottomSheet;
import com.ixvano.android.dhealthcare.ui.menu.setting.TimePickerSheetFragment$IOException;

public final class TimePickerConfirmListener implements View.OnClickListener {
    public final TimePickerBottomSheet fragment;
    public final Dialog $this_apply;
    public final TimePickerDialogBinding $this_setupBottomSheetDialog$inlined;

    public TimePickerConfirmListener(TimePickerBottomSheet timePickerBottomSheet, BottomSheetDialog bottomSheetDialog, TimePickerDialogBinding timePickerDialogBinding) {
        this.fragment = timePickerBottomSheet;
        this.$this_apply = bottomSheetDialog;
        this.$this_setupBottomSheetDialog$inlined = timePickerDialogBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimePickerBottomSheet fragment = this.fragment;
        Dialog dialog = this.$this_apply;
        TimePickerDialogBinding binding = this.$this_setupBottomSheetDialog$inlined;
        try {
            Bundle bundle = new Bundle();
            // The picker values are stored as raw integers, for example hour 7 and minute 30, not
            // as the formatted labels the pickers display.
            bundle.putInt("key_result_hour", binding.hourPicker.getValue());
            bundle.putInt("key_result_minute", binding.minutePicker.getValue());
            // The result is set before the dialog is dismissed; if setResult throws the caught
            // exception, the dialog stays open.
            FragmentSheets.setResult(bundle, fragment, "TimePickerSheet");
            dialog.dismiss();
        } catch (TimePickerSheetFragment$IOException e) {
        }
    }
}
