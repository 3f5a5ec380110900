package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;

import androidx.navigation.fragment.NavHostFragment;

import app.mission2.GraphRange;
import app.mylog.graph.BloodPressureCallbacks;
import app.mylog.graph.StepGraphFragment;
import app.mylog.graph.VitalGraphSpinnerFragment;
import app.mylog.graph.WeightGraphPageFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragmentDirections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

import java.util.List;
import java.util.function.BiConsumer;

/** The year on the step, weight and blood-pressure graphs: the upsell overlay without a plan, the yearly graph with one. */
@RunWith(RobolectricTestRunner.class)
public class YearlyGraphPlanTest {
    private DhcServer server;
    private NavHostFragment host;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
        StartChain.admin("admin/upsell_url", "https://health.example/upsell");
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        ((BottomNavigationView) start.current.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_my_log);
        StartChain.idle();
        host = (NavHostFragment) start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The pages of the pager's positions 0 to 2. */
    private static final List<Class<? extends VitalGraphSpinnerFragment>> PAGES =
            List.of(StepGraphFragment.class, WeightGraphPageFragment.class, BloodPressureCallbacks.class);

    /** On each page, once its answer has told whether the year is allowed, the year (the spinner's last range) is chosen. */
    private void chooseTheYear(BiConsumer<Class<?>, VitalGraphSpinnerFragment> then) throws Exception {
        for (int position = 0; position < PAGES.size(); position++) {
            Class<?> type = PAGES.get(position);
            host.getNavController().navigate(MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalGraph(position, null, null));
            StartChain.idle();
            VitalGraphSpinnerFragment page = (VitalGraphSpinnerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()
                    .getChildFragmentManager().getFragments().stream().filter(f -> type.isInstance(f) && f.isResumed()).findFirst().get();
            StartChain.await(() -> page.getViewModel().getSelectionState().getValue() != null);
            page.getSpinner().setSelection(page.getSpinner().getCount() - 1);
            StartChain.idle();
            then.accept(type, page);
            host.getNavController().popBackStack(R.id.navigation_my_log, false);
            StartChain.idle();
        }
    }

    @Test
    public void withoutAPlan_theYearOpensTheOverlay() throws Exception {
        // The home registered the free plan; the user has none now.
        StartChain.admin("health_free_membership_GX/procedure", "{\"free_membership_procedure_type\":\"NONE\"}");
        chooseTheYear((type, page) -> assertEquals(type.getSimpleName(), R.id.navigation_my_log_upsell_overlay,
                host.getNavController().getCurrentDestination().getId()));
    }

    @Test
    public void withAPlan_theYearShowsTheYearlyGraph() throws Exception {
        chooseTheYear((type, page) -> {
            assertEquals(type.getSimpleName(), R.id.navigation_my_log_vital_graph, host.getNavController().getCurrentDestination().getId());
            assertEquals(type.getSimpleName(), GraphRange.YEAR_MONTHLY, page.getViewModel().getIndexState().getValue().getRange());
        });
    }
}
