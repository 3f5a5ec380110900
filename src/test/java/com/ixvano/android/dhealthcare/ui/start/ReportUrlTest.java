/*
 * Checks the my-log report list. One posted weight record gives its week a report, and tapping the
 * first row opens the in-app report screen with that week's report address as its argument. The
 * test selects the my-log tab, navigates to the list, lays the list out so it has rows, then
 * clicks and reads the nav back stack. The server is started before each test and stopped after
 * it.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import server.DhcServer;

/** The report list from my log: a week with records has a report, which opens at its page. */
@RunWith(RobolectricTestRunner.class)
public class ReportUrlTest {
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void weeklyReport_opensItsPage() throws Exception {
        // The record falls on a Wednesday. The expected report address carries the Monday two days
        // earlier, the start of that week, with type WEEKLY.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("dhc.host.portal") + "api/v2/activities")
                .post(RequestBody.create("{\"records\":[{\"measured_at\":\"2026-12-09T08:00:00+09:00\",\"activity\":{\"weight\":\"60.0\"},"
                        + "\"device_type\":\"ANDROID\",\"device_id\":\"device-1\"}]}", MediaType.get("application/json"))).build()).execute().close();
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        ((BottomNavigationView) start.current.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_my_log);
        StartChain.idle();
        NavHostFragment host = (NavHostFragment) start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The list is reached through the my-log action, so its back stack matches what a user's
        // tap would give.
        host.getNavController().navigate(R.id.action_my_log_to_my_log_report_list);
        StartChain.idle();
        RecyclerView list = StartChain.find(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView(), RecyclerView.class);
        // A RecyclerView creates its rows only during layout. Measuring and laying it out at a
        // fixed 1080 by 1920 size makes getChildAt(0) return a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).performClick();
        StartChain.idle();

        // The portal's page is on the safelist, so it opens in the app's report screen.
        assertEquals(R.id.navigation_my_log_report, host.getNavController().getCurrentDestination().getId());
        // The report address is read from the current back stack entry's "url" argument.
        assertEquals("https://portal.example/health/report?date=2026-12-07&type=WEEKLY",
                host.getNavController().getCurrentBackStackEntry().getArguments().getString("url"));
    }
}
