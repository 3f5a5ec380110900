/*
 * Serves as the delete-button listener for three edit sheets, with action choosing which one: 0
 * for QuateBexEditSheet, 1 for BloodPressureEditSheet, and any other value for
 * WeightDataEditSheet. Each branch checks the dialog and sheet for null and logs a sheet-specific
 * click event. It then either dismisses the dialog when id is null or passes id to the sheet's
 * view model deleteLog. The sheet field is cast in onClick, so it must match the action value.
 */
package app.quatebex;

import android.app.Dialog;
import android.view.View;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AnalyticsTracker.AnalyticsEvents;
import app.mylog.vitals.BloodPressureEditSheet;
import app.mylog.vitals.WeightDataEditSheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BloodPressureDataEditSheetFragment$Exception;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.WeightDataEditSheetFragment$ParseException;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {

    /**
     * Selects both the cast applied to sheet and the analytics event that is logged.
     */
    public final int action;
    public final BottomSheetDialogFragment sheet;
    /**
     * May be null, and null means the click only closes the dialog and deletes nothing.
     */
    public final String id;
    public final Dialog dialog;

    /**
     * The argument order is id, dialog, sheet, action. Passing a sheet that does not fit action
     * leads to a ClassCastException on click, not here.
     */
    public DeleteClickListener(String id, BottomSheetDialog dialog, BottomSheetDialogFragment sheet, int action) {
        this.action = action;
        this.id = id;
        this.dialog = dialog;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                final QuateBexEditSheet owner = (QuateBexEditSheet) this.sheet;
                final QuateBexEditSheet.Companion companion = QuateBexEditSheet.Companion;
                Intrinsics.checkNotNullParameter(this.dialog, "$this_apply");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final AnalyticsEvents events = AnalyticsTracker.events;
                // The event is logged before the id check, so it is recorded whether the click
                // dismisses or deletes.
                AnalyticsEvents.logClickTarget("log_lifestyle_list_bowel_movement_registration_delete");
                final String id = this.id;
                if (id == null) {
                    this.dialog.dismiss();
                } else {
                    // On delete, this listener does not dismiss the dialog.
                    owner.getInputViewModel().deleteLog(id);
                }
                return;
            } case 1: {
                final BloodPressureEditSheet owner = (BloodPressureEditSheet) this.sheet;
                final BloodPressureEditSheet.Factory companion = BloodPressureEditSheet.factory;
                // Unlike case 0, this branch and the default one swallow a sheet-specific
                // exception type, and the method then returns quietly.
                try {
                    Intrinsics.checkNotNullParameter(this.dialog, "$this_apply");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    final AnalyticsEvents events = AnalyticsTracker.events;
                    AnalyticsEvents.logClickTarget("log_vital_list_blood_pressure_dialog_delete");
                    final String id = this.id;
                    if (id == null) {
                        this.dialog.dismiss();
                    } else {
                        owner.getInputViewModel().deleteLog(id);
                    }
                } catch (BloodPressureDataEditSheetFragment$Exception ex) {
                }
                return;
            } default: {
                // Every action other than 0 and 1 lands here, so an unexpected value is treated as
                // a weight sheet.
                final WeightDataEditSheet owner = (WeightDataEditSheet) this.sheet;
                final WeightDataEditSheet.Companion companion = WeightDataEditSheet.Companion;
                try {
                    Intrinsics.checkNotNullParameter(this.dialog, "$this_apply");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    final AnalyticsEvents events = AnalyticsTracker.events;
                    AnalyticsEvents.logClickTarget("log_vital_list_weight_dialog_delete");
                    final String id = this.id;
                    if (id == null) {
                        this.dialog.dismiss();
                    } else {
                        owner.getInputViewModel().deleteLog(id);
                    }
                } catch (WeightDataEditSheetFragment$ParseException ex) {
                }
                return;
            }
        }
    }
}
