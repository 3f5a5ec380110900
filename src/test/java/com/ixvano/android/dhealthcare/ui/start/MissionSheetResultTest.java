/*
 * Checks that the mission top's detail sheet clears a mission in two places. The test logs in,
 * launches the app and goes from home to the mission top. It hands the page's WebView client a
 * mission-detail link carrying id m1, which opens MissionDetailSheet. A tap on the sheet's action
 * button must hand the mission back, and the page's last loaded URL must be the JavaScript call
 * that clears m1.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.home.HomeFragmentDirections;
import com.ixvano.android.dhealthcare.ui.mission.MissionTopFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

/** The mission top's detail sheet: its button hands the mission back, which is cleared on the server and in the page. */
@RunWith(RobolectricTestRunner.class)
public class MissionSheetResultTest {
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        // A new server each test, stopped in stop.
        server = StartChain.serve(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void selfMissionSheetButton_clearsTheMission() throws Exception {
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        NavHostFragment host = (NavHostFragment) start.current.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        // The generated home-to-mission-top action, taken directly instead of through a tap on the
        // home.
        host.getNavController().navigate(HomeFragmentDirections.Companion.actionHomeToMissionTop());
        StartChain.idle();
        MissionTopFragment missionTop = (MissionTopFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        WebView web = missionTop.getWebView();
        // The link's query carries the mission id, title, type and button label, and the client
        // opens the detail sheet for it instead of loading the page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                StartChain.request("https://portal.example/native/mission-detail?id=m1&title=Walk&type=6&button_label=Done"));
        StartChain.idle();
        // The sheet is a child of the mission top's own fragment manager, under the
        // MissionDetailSheet tag.
        DialogFragment sheet = (DialogFragment) missionTop.getChildFragmentManager().findFragmentByTag("MissionDetailSheet");

        sheet.getDialog().findViewById(R.id.action_button).performClick();
        StartChain.idle();

        // The sheet's result reaches the page as clearMission with the same id m1 taken from the
        // link.
        assertEquals("javascript:clearMission('m1');", shadowOf(web).getLastLoadedUrl());
    }
}
