/*
 * Checks when the my-log graphs route to the upsell overlay destination. serve() posts an upsell
 * URL and a free-plan answer of REGISTER to the server, launches the app and selects the my log
 * tab, leaving host as the main nav host. Tests that call withoutAPlan switch that answer to NONE,
 * then choose the yearly range of a vital graph or step back past a habit page's month limit, and
 * expect the overlay. chooseTheYear visits the step, weight and blood pressure pages in turn,
 * picks each spinner's last range, hands the page to a check, and pops back to the my log.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.graph.SleepinessGraphLegend;
import app.mission2.GraphRange;
import app.mylog.graph.BodyTemperatureGraphPageFragment;
import app.mylog.graph.BloodPressureCallbacks;
import app.mylog.graph.StepGraphFragment;
import app.mylog.graph.VitalGraphSpinnerFragment;
import app.mylog.graph.WeightGraphPageFragment;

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

import java.util.List;
import java.util.function.BiConsumer;

/**
 * The my-log graphs' upsell overlay: without a plan, at the yearly range of a vital graph (with no
 * toolbar over it) and at a habit page's range limit; with a plan, the yearly graph.
 */
@RunWith(RobolectricTestRunner.class)
public class UpsellOverlayTest {
    private DhcServer server;
    private MainActivity main;
    /**
     * The main activity's nav host, set in serve() and shared by all the tests and helpers.
     */
    private NavHostFragment host;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
        // Posted before login and launch, so the server's answer is already there on the first
        // start.
        StartChain.admin("admin/upsell_url", "https://health.example/upsell");
        StartChain.loggedInPastTheTutorial();
        // The free plan that the first start registers, there before the home asks for it.
        StartChain.admin("health_free_membership_GX/procedure", "{\"free_membership_procedure_type\":\"REGISTER\"}");
        main = (MainActivity) new StartChain(screen -> { }).launch().current;
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_my_log);
        StartChain.idle();
        // Looked up after the tab change has been committed.
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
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
        // The index into PAGES doubles as the pager position passed to the nav action.
        for (int position = 0; position < PAGES.size(); position++) {
            Class<?> type = PAGES.get(position);
            host.getNavController().navigate(MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalGraph(position, null, null));
            StartChain.idle();
            // The filter keeps the resumed page of the expected type among the graph's child
            // fragments.
            VitalGraphSpinnerFragment page = (VitalGraphSpinnerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()
                    .getChildFragmentManager().getFragments().stream().filter(f -> type.isInstance(f) && f.isResumed()).findFirst().get();
            // Polls until the page's selection state is set, then selects.
            StartChain.await(() -> page.getViewModel().getSelectionState().getValue() != null);
            // The last index is count - 1: a spinner with three ranges gets index 2.
            page.getSpinner().setSelection(page.getSpinner().getCount() - 1);
            StartChain.idle();
            then.accept(type, page);
            // Pops everything above the my log, including an overlay if one opened, so the next
            // page is reached from the same place.
            host.getNavController().popBackStack(R.id.navigation_my_log, false);
            StartChain.idle();
        }
    }

    /** The user has no plan now. */
    private static void withoutAPlan() throws Exception {
        // Posted after the launch, so only later requests for the plan get NONE.
        StartChain.admin("health_free_membership_GX/procedure", "{\"free_membership_procedure_type\":\"NONE\"}");
    }

    @Test
    public void yearlyRangeWithoutAPlan_showsTheOverlayWithoutTheToolbar() throws Exception {
        withoutAPlan();
        // Pager position 3 opens the body temperature page.
        host.getNavController().navigate(MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalGraph(3, null, null));
        StartChain.idle();
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BodyTemperatureGraphPageFragment && f.isResumed()).findFirst().get();

        ((Spinner) page.requireView().findViewById(R.id.spinner)).setSelection(1); // yearly
        // The range change is committed before the destination is read.
        StartChain.idle();

        // The overlay is now the current destination.
        assertEquals(R.id.navigation_my_log_upsell_overlay, host.getNavController().getCurrentDestination().getId());
        // While the overlay shows, both the action bar and the toolbar view are hidden.
        assertFalse(main.getSupportActionBar().isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void backPastAHabitPagesRangeLimitWithoutAPlan_opensTheOverlay() throws Exception {
        withoutAPlan();
        // The habits graph reads its tab from the "position" argument, set to 0 here.
        Bundle tab = new Bundle();
        tab.putInt("position", 0);
        host.getNavController().navigate(R.id.action_my_log_to_my_log_life_habits_graph, tab);
        StartChain.idle();
        // Takes the resumed SleepinessGraphLegend among the graph's child fragments.
        SleepinessGraphLegend page = (SleepinessGraphLegend) host.getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof SleepinessGraphLegend && f.isResumed()).findFirst().get();

        // No records: this month is the limit.
        page.getBinding().graphDateSelectorBack.performClick();
        // The click is handled before the destination is read.
        StartChain.idle();

        assertEquals(R.id.navigation_my_log_upsell_overlay, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void withoutAPlan_theYearOfTheStepWeightAndBloodPressureGraphsOpensTheOverlay() throws Exception {
        withoutAPlan();
        // The page type's simple name is the assertion message, so a failure names the page that
        // did not open the overlay.
        chooseTheYear((type, page) -> assertEquals(type.getSimpleName(), R.id.navigation_my_log_upsell_overlay,
                host.getNavController().getCurrentDestination().getId()));
    }

    @Test
    public void withAPlan_theYearOfTheStepWeightAndBloodPressureGraphsShowsTheYearlyGraph() throws Exception {
        // With serve()'s REGISTER answer kept, the yearly choice stays on the vital graph
        // destination and the view model's range becomes YEAR_MONTHLY.
        chooseTheYear((type, page) -> {
            assertEquals(type.getSimpleName(), R.id.navigation_my_log_vital_graph, host.getNavController().getCurrentDestination().getId());
            assertEquals(type.getSimpleName(), GraphRange.YEAR_MONTHLY, page.getViewModel().getIndexState().getValue().getRange());
        });
    }
}
