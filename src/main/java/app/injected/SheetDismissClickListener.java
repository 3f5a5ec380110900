/*
 * Dismisses a bottom-sheet dialog on click, choosing by action code: 0 closes the gender picker
 * silently, and any other code first logs the steps-dialog close event. The dialog is bound at
 * construction, so each listener closes only its own sheet.
 */
package app.injected;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvano.android.dhealthcare.ui.menu.setting.GenderPickerSheetFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.GenderPickerSheetFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.StepDataEditSheetFragment$NullPointerException;

import app.analytics2.AnalyticsTracker;
import app.mylog.vitals.StepDataEditSheet;

public final class SheetDismissClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    /**
     * Takes the dialog before the action and stores it as a plain Dialog, since only dismiss is
     * called on it.
     */
    public SheetDismissClickListener(BottomSheetDialog bottomSheetDialog, int action) {
        this.action = action;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                GenderPickerSheetFragment.Companion companion = GenderPickerSheetFragment.Companion;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    dialog.dismiss();
                    return;
                } catch (GenderPickerSheetFragment$NullPointerException ignored) {
                    return;
                }
            // Any nonzero code, not only 1, takes this branch.
            default:
                StepDataEditSheet.Companion companion2 = StepDataEditSheet.Companion;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    AnalyticsTracker.events.getClass();
                    // Logged before dismiss, so this branch sends one close event per click.
                    AnalyticsTracker.Events.logEvent("log_vital_list_steps_dialog_close");
                    dialog.dismiss();
                    return;
                } catch (StepDataEditSheetFragment$NullPointerException ignored) {
                    return;
                }
        }
    }
}
