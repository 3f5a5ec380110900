/*
 * Runs the start under the app's own Application, with the server on a free port. It covers a new
 * user's full walk to MainActivity, a launch after a prepared login that goes straight to the
 * home, and the my-log and medical tabs with their injected members. loggedInPastTheTutorial
 * stores the login, the tutorial flag, the terms versions and the device id instead of walking the
 * start. The screens list records each step for the assertions.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.mylog.graph.StepGraphFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragment;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragmentDirections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

import java.util.ArrayList;
import java.util.List;

/** The start under the app's own Application, from the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private DhcServer server;
    private final List<String> screens = new ArrayList<>();

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private StartChain firstStart() throws Exception {
        return new StartChain(screens::add).launch().agreeTerms().logIn().passOverview().passProfile()
                .passInterests().passTutorial();
    }

    @Test
    public void newUser_passesTermsLoginOnboardingAndTutorial_toMainActivity() throws Exception {
        StartChain start = firstStart();

        // Eight entries: the splash, six start destinations (one per step), and the home that
        // follow logs for MainActivity.
        assertEquals(List.of("SplashActivity", "StartActivity / navigation_term", "StartActivity / navigation_login",
                "StartActivity / navigation_overview", "StartActivity / navigation_profile",
                "StartActivity / navigation_interest_worry_setting", "StartActivity / navigation_tutorial",
                "MainActivity / navigation_home"), screens);
        // isShown holds only when the view and all its ancestors are visible and attached to the
        // window.
        assertTrue(start.current.findViewById(R.id.bottom_nav_view).isShown());
    }

    @Test
    public void loggedInUserPastTheTutorial_goesStraightToMainActivity() throws Exception {
        // Stores what a first start leaves behind, so the splash finds the user logged in and past
        // the tutorial.
        StartChain.loggedInPastTheTutorial();

        new StartChain(screens::add).launch();

        // Only two entries: the splash and the activity it opened, with no start destination
        // between them.
        assertEquals(List.of("SplashActivity", "MainActivity / navigation_home"), screens);
    }

    @Test
    public void myLogAndMedicalTabs_areInjectedThroughTheirHiltBases() throws Exception {
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screens::add).launch();

        BottomNavigationView tabs = start.current.findViewById(R.id.bottom_nav_view);
        // Selecting the item by id navigates without a touch, so the tab's geometry is not
        // checked.
        tabs.setSelectedItemId(R.id.navigation_my_log);
        StartChain.idle();

        assertEquals("MainActivity / navigation_my_log", start.screen());
        NavHostFragment host = (NavHostFragment) start.current.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        MyLogFragment myLog = (MyLogFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // A non-null networkErrorHandler shows that the fragment received its injected members.
        assertNotNull(myLog.networkErrorHandler);

        // navigate is called straight on the controller, so only the destination is exercised, not
        // the my-log screen's own link to it.
        host.getNavController().navigate(MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalGraph(0, null, null));
        StartChain.idle();
        assertEquals("MainActivity / navigation_my_log_vital_graph", start.screen());
        Fragment graphs = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The graph destination holds its pages as child fragments; a resumed StepGraphFragment
        // shows that an injected page reached the resumed state.
        assertTrue(graphs.getChildFragmentManager().getFragments().stream().anyMatch(page -> page instanceof StepGraphFragment && page.isResumed()));
        // Popping returns to my-log before the medical tab is selected.
        host.getNavController().popBackStack();

        tabs.setSelectedItemId(R.id.navigation_medical);
        StartChain.idle();
        assertEquals("MainActivity / navigation_medical", start.screen());
    }
}
