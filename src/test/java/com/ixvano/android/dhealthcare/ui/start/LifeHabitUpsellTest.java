package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import app.graph.SleepinessGraphLegend;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

/** Without a plan, going back past a habit page's range limit opens the upsell overlay. */
@RunWith(RobolectricTestRunner.class)
public class LifeHabitUpsellTest {
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
        StartChain.admin("admin/upsell_url", "https://health.example/upsell");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void backPastTheRangeLimitWithoutAPlan_opensTheOverlay() throws Exception {
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        // The home registered the free plan; the user has none now.
        StartChain.admin("health_free_membership_GX/procedure", "{\"free_membership_procedure_type\":\"NONE\"}");
        ((BottomNavigationView) start.current.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_my_log);
        StartChain.idle();
        NavHostFragment host = (NavHostFragment) start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        Bundle tab = new Bundle();
        tab.putInt("position", 0);
        host.getNavController().navigate(R.id.action_my_log_to_my_log_life_habits_graph, tab);
        StartChain.idle();
        SleepinessGraphLegend page = (SleepinessGraphLegend) host.getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof SleepinessGraphLegend && f.isResumed()).findFirst().get();

        // No records: this month is the limit.
        page.getBinding().graphDateSelectorBack.performClick();
        StartChain.idle();

        assertEquals(R.id.navigation_my_log_upsell_overlay, host.getNavController().getCurrentDestination().getId());
    }
}
