/*
 * Handles two kinds of click, chosen by type: 0 records a QuateBex status choice on a
 * VitalInputSheet, and any other value is the delete button of a body temperature edit dialog. The
 * choice branch logs a click target ending in the status, stores the choice, marks only the
 * clicked button selected among the quateBexMap keys, and calls updateDoneButton. The delete
 * branch logs its event, then either dismisses the dialog when no log id was given or asks the
 * sheet's input view model to delete that log.
 */
package app.cylenix;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException;

import app.analytics2.AnalyticsTracker;
import app.mission2.QuateBex;
import app.mylog.vitals.TemperatureEditSheet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    /**
     * This field is typed as OnCreateContextMenuListener but cast to VitalInputSheet or Dialog in
     * onClick, so the argument must both implement that interface and match the branch.
     */
    public final View.OnCreateContextMenuListener second;
    public final Object third;

    public ClickActionListener(Object first, View.OnCreateContextMenuListener second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                QuateBex quateBex = (QuateBex) this.first;
                VitalInputSheet lifeHabitEditSheetFragment = (VitalInputSheet) this.second;
                MaterialButton materialButton = (MaterialButton) this.third;
                VitalInputSheet.Companion companion = VitalInputSheet.Companion;
                Intrinsics.checkNotNullParameter(quateBex, "$value");
                Intrinsics.checkNotNullParameter(lifeHabitEditSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(materialButton, "$button");
                AnalyticsTracker.events.getClass();
                // The status is appended to the event name, so each status choice produces its own
                // event.
                AnalyticsTracker.AnalyticsEvents.logClickTarget("log_input_lifestyle_feces_status_" + quateBex.status);
                lifeHabitEditSheetFragment.quateBexSelection = quateBex;
                Map map = lifeHabitEditSheetFragment.quateBexMap;
                if (map == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("quateBexMap");
                    map = null;
                }
                for (MaterialButton button : (Set<MaterialButton>) map.keySet()) {
                    VitalInputSheet.setButtonSelected(button, Intrinsics.areEqual(button, materialButton));
                }
                lifeHabitEditSheetFragment.updateDoneButton(Boolean.TRUE);
                return;
            default:
                String str = (String) this.first;
                Dialog dialog = (Dialog) this.second;
                TemperatureEditSheet temperatureEditSheet = (TemperatureEditSheet) this.third;
                TemperatureEditSheet.Companion companion2 = TemperatureEditSheet.Companion;
                try {
                    Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    Intrinsics.checkNotNullParameter(temperatureEditSheet, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_vital_list_body_temperature_delete");
                    // With a null id there is nothing to delete, so the dialog is only dismissed.
                    // Otherwise the dialog stays open and the view model's deleteLog gets the id.
                    if (str == null) {
                        dialog.dismiss();
                    } else {
                        temperatureEditSheet.getInputViewModel().deleteLog(str);
                    }
                    return;
                } catch (BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException unused) {
                    return;
                }
        }
    }
}
