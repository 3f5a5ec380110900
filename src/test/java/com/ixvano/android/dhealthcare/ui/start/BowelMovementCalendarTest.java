/*
 * Records a bowel movement through the edit sheet and checks how the life-habits graph shows it.
 * Setup pins the default time zone to Tokyo and declares a step counter before starting the
 * server, and teardown restores the saved zone. The test saves a value through QuateBexEditSheet,
 * opens the my log tab and navigates to the life-habits graph at position 2. It finds the resumed
 * QuateBexGraphFragment and checks its year and month labels and a legend icon. It then switches
 * to the calendar and checks the icon in today's cell.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.graph.CalendarGridPresenter;
import app.graph.QuateBexGraphFragment;
import app.quatebex.QuateBexEditSheet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.DhcServer;

import java.time.LocalDate;
import java.util.TimeZone;

/** The bowel-movement graph page: its date labels, its switch to the calendar and each day's state icon. */
@RunWith(RobolectricTestRunner.class)
public class BowelMovementCalendarTest {
    /**
     * Captured at construction, before serve changes the default, so stop can put back the zone
     * that other tests run in.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        // A device of the app's users: in Tokyo time, with a step counter.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        // Declares the step-counter feature on the shadow package manager, so code that checks for
        // it sees the sensor.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        server = StartChain.serve(0);
    }

    @After
    public void stop() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    @Test
    public void editedBowelMovement_showsItsIconOnItsDayInTheCalendar() throws Exception {
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        FragmentManager fm = start.current.getSupportFragmentManager();
        QuateBexEditSheet sheet = new QuateBexEditSheet();
        sheet.show(fm, "QuateBexEditSheet");
        StartChain.idle();
        sheet.requireDialog().findViewById(R.id.edit_feces_value_5).performClick(); // normal
        sheet.requireDialog().findViewById(R.id.update_button).performClick();
        StartChain.idle();

        ((BottomNavigationView) start.current.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_my_log);
        StartChain.idle();
        NavHostFragment host = (NavHostFragment) fm.findFragmentById(R.id.nav_host_fragment_activity_main);
        Bundle tab = new Bundle();
        // The position argument picks the page that the graph screen opens on. The loop below
        // keeps only the QuateBexGraphFragment that is resumed.
        tab.putInt("position", 2);
        host.getNavController().navigate(R.id.action_my_log_to_my_log_life_habits_graph, tab);
        StartChain.idle();
        QuateBexGraphFragment page = null;
        // The pages sit in the child fragment manager of the nav host's primary fragment. The
        // isResumed check skips instances that are created but not showing; if none matches, page
        // stays null and requireView fails.
        for (Fragment f : host.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof QuateBexGraphFragment && f.isResumed()) {
                page = (QuateBexGraphFragment) f;
            }
        }
        View view = page.requireView();
        LocalDate today = LocalDate.now();
        assertEquals(String.valueOf(today.getYear()), ((TextView) view.findViewById(R.id.graph_date_year)).getText().toString());
        assertEquals(String.valueOf(today.getMonthValue()), ((TextView) view.findViewById(R.id.graph_date_month)).getText().toString());
        assertEquals(R.drawable.poop01_48, shadowOf(((ImageView) view.findViewById(R.id.graph_legend_icon_1)).getDrawable()).getCreatedFromResId());

        view.findViewById(R.id.graph_switch_button).performClick();
        StartChain.idle();
        assertEquals(View.VISIBLE, view.findViewById(R.id.calendar_group).getVisibility());
        // The cell index assumes a grid whose rows start on Monday. getValue runs from 1 for
        // Monday to 7 for Sunday, so the 1st's offset is value minus 1, and today adds
        // day-of-month minus 1. For example, if the 1st is a Wednesday (3) and today is the 10th,
        // the cell is 2 + 9 = 11.
        int cell = today.withDayOfMonth(1).getDayOfWeek().getValue() - 1 + today.getDayOfMonth() - 1;
        CalendarGridPresenter.CalendarViewHolder day = (CalendarGridPresenter.CalendarViewHolder)
                ((RecyclerView) view.findViewById(R.id.calendar_view)).findViewHolderForAdapterPosition(cell);
        assertEquals(R.drawable.poop05_48_on, shadowOf(((ImageView) day.getBinding().dayIcon).getDrawable()).getCreatedFromResId());
    }
}
