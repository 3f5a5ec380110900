/*
 * Labels the tabs of a TabLayoutMediator from a list of tab descriptors, choosing the descriptor
 * type by mode. Mode 0 reads the items as LifeHabitsGraphFragment.Tab entries and also sets ids
 * and a click listener. Any other mode reads them as LifeHabitsDataListFragment.Tab entries and
 * sets only the titles.
 */
package app.mylog.chart;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvano.android.dhealthcare.ui.mylog.graph.LifeHabitsGraphFragment;
import com.ixvano.android.dhealthcare.ui.mylog.graph.LifeHabitsGraphException;
import com.ixvano.android.dhealthcare.ui.mylog.list.LifeHabitsDataListFragment;
import com.ixvano.android.dhealthcare.ui.mylog.list.DataListException;
import mylog.TabClickListener;
import checks.NullChecks;

import java.util.List;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int mode;
    /**
     * Indexed by tab position, so it needs at least as many entries as the mediator creates tabs,
     * and its element type must match the mode or the casts fail.
     */
    public final List items;

    public TabConfigurator(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        final List tabs = items;
        switch (mode) {
            case 0: {
                int initialTab = LifeHabitsGraphFragment.INITIAL_TAB_INDEX;

                try {
                    NullChecks.checkNotNullParameter("$tabs", tabs);
                    tab.setText(((LifeHabitsGraphFragment.Tab) tabs.get(position)).getTitle());
                    // The descriptor's id is given both to the tab and, when present, to its view.
                    int id = ((LifeHabitsGraphFragment.Tab) tabs.get(position)).getTabId();
                    tab.setId(id);

                    View view = tab.view;
                    if (view != null) {
                        view.setId(id);
                    }
                    // The listener receives the tab's own position, the constant 1 and the whole
                    // list; the third tab, for example, gets position 2.
                    tab.view.setOnClickListener(new TabClickListener(position, 1, tabs));

                } catch (LifeHabitsGraphException ignored) {
                }
                return;
            }
            default: {
                int initialTab = LifeHabitsDataListFragment.INITIAL_TAB_INDEX;

                try {
                    NullChecks.checkNotNullParameter("$tabs", tabs);
                    // Data-list tabs get only a title; no id or click listener is set in this
                    // mode.
                    tab.setText(((LifeHabitsDataListFragment.Tab) tabs.get(position)).getTitle());
                    return;

                } catch (DataListException ignored) {
                }
                return;
            }
        }
    }
}
