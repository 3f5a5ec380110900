/*
 * Checks that the account menu's plan row joins the user's plan name with the fee that the plan
 * master lists for that plan. The test seeds two plans and a registered free membership, starts
 * the app past the tutorial, taps the drawer's account row and follows to the screen it opens. It
 * then compares the row with the formatted label string.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.DhcServer;

/** The account menu's plan row: the user's plan with its fee from the plan master. */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuFeeTest {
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
    public void accountMenu_showsThePlansFee() throws Exception {
        // Two plans are seeded so the row must pick FREE's fee, "0 yen", and not the first entry's
        // "-".
        StartChain.admin("admin/plans", "[{\"service\":\"NON_MEMBER\",\"fee\":\"-\"},{\"service\":\"FREE\",\"fee\":\"0 yen\"}]");
        StartChain.loggedInPastTheTutorial();
        // The free membership that the first start registers (AccountMenuTest takes that start).
        StartChain.admin("health_free_membership_GX/procedure", "{\"free_membership_procedure_type\":\"REGISTER\"}");
        StartChain start = new StartChain(screen -> { }).launch();
        ((MainActivity) start.current).getBinding().menu.phoneView.performClick();
        // The click starts another activity. Idling lets it run, and follow then moves
        // start.current to that screen, so the findViewById below searches the account menu and
        // not MainActivity.
        StartChain.idle();
        start = start.follow(start.current);

        TextView plan = start.current.findViewById(R.id.account_menu_contract_status_paid);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.label_contract_service_and_fee, "FREE", "0 yen"),
                plan.getText().toString());
    }
}
