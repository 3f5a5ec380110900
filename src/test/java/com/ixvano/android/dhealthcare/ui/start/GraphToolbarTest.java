/*
 * Opens the vital graph and then the life-habits graph from the my log tab and pops back after
 * each. It then checks that the screen is my log again and that the support action bar is showing.
 * Both graphs are tried in one loop on the same MainActivity, so a toolbar left hidden by the
 * first graph would also fail the check made after the second.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragmentDirections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

/** Back from the vital and life-habit graphs, which hide the toolbar, the my log toolbar shows again. */
@RunWith(RobolectricTestRunner.class)
public class GraphToolbarTest {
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
    public void backFromTheGraphs_showsTheToolbar() throws Exception {
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        MainActivity main = (MainActivity) start.current;
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_my_log);
        StartChain.idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);

        // Both directions pass position 0 and null for the remaining arguments. The vital one is
        // built through the Companion factory, the life-habits one through the generated class's
        // constructor.
        NavDirections[] graphs = {MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalGraph(0, null, null),
                new MyLogFragmentDirections.ActionMyLogToMyLogLifeHabitsGraph(0, null)};
        for (NavDirections graph : graphs) {
            host.getNavController().navigate(graph);
            StartChain.idle();
            // Idling after both the navigate and the pop lets the fragment transactions finish
            // before the screen and toolbar are read.
            host.getNavController().popBackStack();
            StartChain.idle();

            assertEquals("MainActivity / navigation_my_log", start.screen());
            assertTrue(main.getSupportActionBar().isShowing());
        }
    }
}
