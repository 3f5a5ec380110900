package app.cylenix;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException;

import app.analytics2.AnalyticsTracker;
import app.mission2.QuateBex;
import app.mylog.vitals.TemperatureEditSheet;
import ik.q_2;

import java.util.Map;
import java.util.Set;

/**
 * Two actions: type 0 is a bowel-movement status button, and any other type confirms a temperature
 * delete. second is typed as OnCreateContextMenuListener because both a fragment and a Dialog
 * implement it, and each branch casts it.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Object first;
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
                q_2.f("$value", quateBex);
                q_2.f("this$0", lifeHabitEditSheetFragment);
                q_2.f("$button", materialButton);
                AnalyticsTracker.events.getClass();
                // The event name ends with the status. For example, status 3 logs
                // "log_input_lifestyle_feces_status_3".
                AnalyticsTracker.AnalyticsEvents.logClickTarget("log_input_lifestyle_feces_status_" + quateBex.status);
                lifeHabitEditSheetFragment.quateBexSelection = quateBex;
                Map map = lifeHabitEditSheetFragment.quateBexMap;
                if (map == null) {
                    q_2.m("quateBexMap");
                    map = null;
                }
                for (MaterialButton button : (Set<MaterialButton>) map.keySet()) {
                    VitalInputSheet.setButtonSelected(button, q_2.a(button, materialButton));
                }
                lifeHabitEditSheetFragment.updateDoneButton(Boolean.TRUE);
                return;
            default:
                String str = (String) this.first;
                Dialog dialog = (Dialog) this.second;
                TemperatureEditSheet temperatureEditSheet = (TemperatureEditSheet) this.third;
                TemperatureEditSheet.Companion companion2 = TemperatureEditSheet.Companion;
                try {
                    q_2.f("$this_apply", dialog);
                    q_2.f("this$0", temperatureEditSheet);
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_vital_list_body_temperature_delete");
                    // With no record id there is nothing to delete, so the dialog just closes.
                    // Otherwise the record is deleted and this branch leaves the dialog open.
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
