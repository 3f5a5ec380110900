/*
 * Drives the drawer's account row from a started MainActivity and checks the account menu that it
 * opens. One test runs a full first start from the terms through the tutorial; the other starts
 * from a state already past the tutorial. The shared openAccountMenu helper taps the row, runs
 * pending work and follows to the started screen. Each test then reads views of that screen.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

/** The drawer's account row: the account menu with the user's plan, and its promotion-code row. */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuTest {
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The drawer's account row, from the started MainActivity. */
    private static StartChain openAccountMenu(StartChain start) throws Exception {
        ((MainActivity) start.current).getBinding().menu.phoneView.performClick();
        // Idling first lets the click start the menu activity before follow looks for it.
        StartChain.idle();
        return start.follow(start.current);
    }

    @Test
    public void accountMenu_showsThePlanThatTheFirstStartRegistered() throws Exception {
        // The full chain is used here instead of loggedInPastTheTutorial because the plan under
        // test is the one that this first start registers.
        StartChain start = openAccountMenu(new StartChain(screen -> { }).launch().agreeTerms().logIn().passOverview()
                .passProfile().passInterests().passTutorial());

        TextView plan = start.current.findViewById(R.id.account_menu_contract_status_paid);
        assertEquals(View.VISIBLE, plan.getVisibility());
        assertTrue(plan.getText().toString(), plan.getText().toString().contains("FREE"));
    }

    @Test
    public void promotionCodeRow_opensThePromotionCodeScreen() throws Exception {
        StartChain.loggedInPastTheTutorial();
        StartChain start = openAccountMenu(new StartChain(screen -> { }).launch());

        start.current.findViewById(R.id.account_menu_input_promotion_code).performClick();
        StartChain.idle();

        // The promotion-code row navigates inside the menu activity's own nav host, so the check
        // reads that host's primary fragment instead of looking for a new activity.
        NavHostFragment host = (NavHostFragment) start.current.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_menu);
        assertEquals("PromotionCodeInputFragment",
                host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName());
    }
}
