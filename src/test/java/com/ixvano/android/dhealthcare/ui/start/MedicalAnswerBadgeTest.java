/*
 * Seeds two answers on the server, logs in, launches the app and expects the medical tab's badge
 * to count 2, one for each answer.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

/** The medical tab's badge: the number of answers to the user's questions (view/v2/garrorex/top). */
@RunWith(RobolectricTestRunner.class)
public class MedicalAnswerBadgeTest {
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
    public void startedApp_badgesTheMedicalTabWithTheAnswersCount() throws Exception {
        // Two answer objects, so the badge number below must be 2.
        StartChain.admin("admin/garrorex/answers", "[{\"answer_id\":\"a1\"},{\"answer_id\":\"a2\"}]");
        StartChain.loggedInPastTheTutorial();

        StartChain start = new StartChain(screen -> { }).launch();

        BottomNavigationView tabs = start.current.findViewById(R.id.bottom_nav_view);
        // getBadge reads the badge that the app set on the medical tab during the launch.
        assertEquals(2, tabs.getBadge(R.id.navigation_medical).getNumber());
    }
}
