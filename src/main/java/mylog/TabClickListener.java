package mylog;

import android.view.View;

import com.ixvano.android.dhealthcare.ui.mylog.graph.LifeHabitsGraphFragment;

import app.analytics2.AnalyticsTracker;

import java.util.List;

/**
 * Click listener of one life-habit graph tab: logs the tab's click target, named like the vital
 * tabs' targets (VitalTabClickListener) under the life-habit screens' "log_lifestyle_" prefix.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int position;
    public final int mode;
    public final List tabItems;

    public TabClickListener(int position, int mode, List tabItems) {
        this.position = position;
        this.mode = mode;
        this.tabItems = tabItems;
    }

    @Override
    public final void onClick(View view) {
        String target = "log_lifestyle_" + ((LifeHabitsGraphFragment.Tab) tabItems.get(position)).getEvent();
        AnalyticsTracker.AnalyticsEvents.logClickTarget(target);
    }
}
