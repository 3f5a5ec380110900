package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.mylog.graph.BodyTemperatureGraphPageFragment;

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

/** Without a plan, the yearly range of a vital graph opens the upsell overlay, with no toolbar over it. */
@RunWith(RobolectricTestRunner.class)
public class UpsellOverlayToolbarTest {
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
    public void yearlyRangeWithoutAPlan_showsTheOverlayWithoutTheToolbar() throws Exception {
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        MainActivity main = (MainActivity) start.current;
        // The home registered the free plan; the user has none now.
        StartChain.admin("health_free_membership_GX/procedure", "{\"free_membership_procedure_type\":\"NONE\"}");
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_my_log);
        StartChain.idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        host.getNavController().navigate(MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalGraph(3, null, null));
        StartChain.idle();
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BodyTemperatureGraphPageFragment && f.isResumed()).findFirst().get();

        ((Spinner) page.requireView().findViewById(R.id.spinner)).setSelection(1); // yearly
        StartChain.idle();

        assertEquals(R.id.navigation_my_log_upsell_overlay, host.getNavController().getCurrentDestination().getId());
        assertFalse(main.getSupportActionBar().isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.toolbar).getVisibility());
    }
}
