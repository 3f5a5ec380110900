/*
 * Launches the app as a logged-in user, moves the main nav host from home to the mission top, then
 * fires the home item of the bottom navigation menu again. It checks that the very same
 * HomeFragment instance is the primary destination again and that it is scrolled to the top. The
 * logged-in state is set inside the test rather than in serve().
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;
import com.ixvano.android.dhealthcare.ui.home.HomeFragmentDirections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

/** Re-tapping the current bottom tab (FooterNavListener): the tab's own page comes back, as it was left. */
@RunWith(RobolectricTestRunner.class)
public class TabReselectTest {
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
    public void retappingHome_popsBackToTheSameHomePage() throws Exception {
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        NavHostFragment host = (NavHostFragment) start.current.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        // Kept so that assertSame can show the page was returned to, not built again.
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        host.getNavController().navigate(HomeFragmentDirections.Companion.actionHomeToMissionTop());
        StartChain.idle();
        // screen() reports the activity and the current destination as one string.
        assertEquals("MainActivity / navigation_mission_top", start.screen());

        BottomNavigationView tabs = start.current.findViewById(R.id.bottom_nav_view);
        // performIdentifierAction dispatches through the menu as a tap on the already selected tab
        // would; flags 0.
        tabs.getMenu().performIdentifierAction(R.id.navigation_home, 0);
        StartChain.idle();

        assertEquals("MainActivity / navigation_home", start.screen());
        assertSame(home, host.getChildFragmentManager().getPrimaryNavigationFragment());
        // A scroll offset of 0 means the page is at its top.
        assertEquals(0, home.getBinding().scrollView.getScrollY());
    }
}
