/*
 * Click handler for the month picker sheet. It logs an event with its label, copies the year and
 * month picker values into a Bundle, posts that Bundle from the sheet as a fragment result under
 * the MonthPickerSheet key, and then dismisses the dialog.
 */
package app.mylog.vitals;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.databinding.NumberPickerBinding;
import kotlin.Unit;
import app.sheets.FragmentSheets;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.MonthPickerSheetFragment$Exception;

/**
 * Hands the picked year and month back as a fragment result and closes the dialog.
 */
public final class MonthPickerSheetClickListener implements View.OnClickListener {
    public final MonthPickerBottomSheet fragment;

    /**
     * Passed unchanged to logConfirmEvent on each click.
     */
    public final String label;

    public final Dialog dialog;

    /**
     * Read at click time, so the stored values are the ones showing when the click happens, not
     * the ones at construction.
     */
    public final NumberPickerBinding binding;

    public MonthPickerSheetClickListener(MonthPickerBottomSheet monthPickerBottomSheet, String str, BottomSheetDialog bottomSheetDialog, NumberPickerBinding numberPickerBinding) {
        this.fragment = monthPickerBottomSheet;
        this.label = str;
        this.dialog = bottomSheetDialog;
        this.binding = numberPickerBinding;
    }

    @Override
    public final void onClick(View view) {
        MonthPickerBottomSheet monthPickerBottomSheet = this.fragment;
        String str = this.label;
        Dialog dialog = this.dialog;
        NumberPickerBinding numberPickerBinding = this.binding;
        MonthPickerBottomSheet.Companion companion = MonthPickerBottomSheet.Companion;
        try {
            // Logging comes first, so the event is logged even if building the result later fails.
            MonthPickerBottomSheet.Companion.logConfirmEvent(str);
            Bundle bundle = new Bundle();
            // Year and month are stored as the raw picker values, under the two keys a result
            // listener reads back.
            bundle.putInt("key_result_year", numberPickerBinding.yearPicker.getValue());
            bundle.putInt("key_result_month", numberPickerBinding.monthPicker.getValue());
            Unit unit = Unit.INSTANCE;
            FragmentSheets.setFragmentResult(bundle, monthPickerBottomSheet, "MonthPickerSheet");
            // Dismissal runs last, after the result has been handed to the fragment result
            // mechanism.
            dialog.dismiss();
        } catch (MonthPickerSheetFragment$Exception e) {}
    }
}
