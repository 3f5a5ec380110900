/*
 * Logs an analytics click event when a vital-graph tab is tapped, naming the event after that
 * tab's descriptor.
 */
package app.mylog.chart;

import android.view.View;

import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogVitalGraphFragment;
import com.ixvano.android.dhealthcare.ui.mylog.graph.VitalGraphException;
import app.analytics2.AnalyticsTracker;
import checks.NullChecks;

import java.util.List;

public final class VitalTabClickListener implements View.OnClickListener {
    public final List tabItems;
    public final int position;

    public VitalTabClickListener(int position, List tabItems) {
        this.tabItems = tabItems;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        List tabs = this.tabItems;
        int position = this.position;

        try {
            NullChecks.checkNotNullParameter("$tabs", tabs);
            // The name is the prefix plus the tab's event string, so an event of "abc" logs
            // "log_vital_abc"; a VitalGraphException here means nothing is logged.
            String target = "log_vital_" + ((MyLogVitalGraphFragment.Tab) tabs.get(position)).getEvent();
            AnalyticsTracker.AnalyticsEvents.logClickTarget(target);
        } catch (VitalGraphException ignored) {
        }
    }
}
