/*
 * Checks two behaviors of the my log graphs under Tokyo time. One is the step page's calorie and
 * distance headers computed from seeded steps; the other is that the weekly sleepiness view
 * reopens on the week that holds today. Setup pins the zone and starts the server. openMyLog skips
 * past the tutorial, launches, selects the my log tab and stores the main nav host for the tests
 * to navigate from. The recursive find helper locates the resumed fragment of a type at any
 * nesting depth.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.graph.SleepinessGraphLegend;
import app.mylog.graph.StepGraphFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragmentDirections;
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

/** The graph answers' headers (the step page's calories and distance) and range bound (prev_date_limit). */
@RunWith(RobolectricTestRunner.class)
public class GraphHeaderAndLimitTest {
    /**
     * Saved before serve changes the default, so stop can restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private DhcServer server;
    private NavHostFragment host;

    @Before
    public void serve() throws Exception {
        // A device in Tokyo time, as the app's users' (the graphs' periods are Tokyo's days).
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        server = StartChain.serve(0);
    }

    @After
    public void stop() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    private void openMyLog() throws Exception {
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        ((BottomNavigationView) start.current.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_my_log);
        StartChain.idle();
        // Kept in a field so each test can navigate from the main nav host after openMyLog
        // returns.
        host = (NavHostFragment) start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return (T) f;
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void stepPage_showsTheCaloriesAndDistanceOfTheStoredSteps() throws Exception {
        // The record is stamped with the current time and its zone offset, such as +09:00, so it
        // falls in the current period that the step page opens on.
        StartChain.admin("api/v2/activities", "{\"records\":[{\"measured_at\":\""
                + ZonedDateTime.now().format(DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ssXXX"))
                + "\",\"activity\":{\"step_count\":\"1000\"},\"device_type\":\"ANDROID\",\"device_id\":\"device-1\",\"record_id\":\"1\"}]}");
        openMyLog();
        // The first argument, 0, is the page position. The step page is then looked up by type
        // instead of being assumed.
        host.getNavController().navigate(MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalGraph(0, null, null));
        StartChain.idle();

        StepGraphFragment page = find(host.getChildFragmentManager(), StepGraphFragment.class);
        // 1000 steps: 31 kcal and 670 m, as the step list converts them (StepCountManager).
        assertEquals("31", ((TextView) page.requireView().findViewById(R.id.this_period_calorie)).getText().toString());
        assertEquals("670", ((TextView) page.requireView().findViewById(R.id.this_period_distance)).getText().toString());
    }

    @Test
    public void weeklyView_reopensOnTheWeekOfToday() throws Exception {
        openMyLog();
        Bundle tab = new Bundle();
        tab.putInt("position", 0);
        host.getNavController().navigate(R.id.action_my_log_to_my_log_life_habits_graph, tab);
        StartChain.idle();
        SleepinessGraphLegend page = find(host.getChildFragmentManager(), SleepinessGraphLegend.class);

        // The weekly view starts from the daily view's first day, which may lie in the previous month's
        // weeks; once the answers bound the range, the weekly view reopened shows the week of today.
        page.getBinding().displayWeeklyAverage.performClick();
        StartChain.idle();
        page.getBinding().displayDaily.performClick();
        StartChain.idle();
        page.getBinding().displayWeeklyAverage.performClick();
        StartChain.idle();
        // The index state carries both the shown index and the coordinator that maps dates to
        // indices, so the check asks that coordinator where today falls.
        MyLogGraphViewModel.Index shown = page.getViewModel().getIndexState().getValue();
        assertEquals(shown.getCoordinator().indexOfDate(LocalDate.now()), shown.getIndex());
    }
}
