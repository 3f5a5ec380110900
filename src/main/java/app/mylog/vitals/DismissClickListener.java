/*
 * Click handler that records an analytics click event and then dismisses the dialog it was built
 * with. The type value chooses the event name: 0 for the blood-pressure sheet and any other value
 * for the weight sheet.
 */
package app.mylog.vitals;

import android.app.Dialog;
import android.view.View;

import app.analytics2.AnalyticsTracker;
import app.util.NullChecks;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BloodPressureDataEditSheetFragment$Exception;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.WeightDataEditSheetFragment$ParseException;

public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * 0 logs the blood-pressure close event; every other value falls to the weight branch.
     */
    public final int type;

    public DismissClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.type = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BloodPressureEditSheet.Factory factory0 = BloodPressureEditSheet.factory;
                Dialog dialog = this.dialog;
                try {
                    NullChecks.checkParameter("$this_apply", dialog);
                    AnalyticsTracker.events.getClass();
                    // Logging comes before dismiss inside one try block, so if the caught
                    // exception is thrown while logging, the handler ends silently and the dialog
                    // stays open.
                    AnalyticsTracker.Events.logClickTarget("log_vital_list_blood_pressure_dialog_close");
                    dialog.dismiss();
                } catch (BloodPressureDataEditSheetFragment$Exception ignore) {
                }
                break;
            default:
                // Any type other than 0 lands here, so an unexpected value logs the weight event
                // name.
                WeightDataEditSheet.Companion companion1 = WeightDataEditSheet.Companion;
                Dialog dialog2 = this.dialog;
                try {
                    NullChecks.checkParameter("$this_apply", dialog2);
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.Events.logClickTarget("log_vital_list_weight_dialog_close");
                    dialog2.dismiss();
                } catch (WeightDataEditSheetFragment$ParseException ignore2) {
                }
                break;
        }
    }
}
