package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.ixvano.android.dhealthcare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.DhcServer;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/** The home's answers from the server's stores: the new report's popup, the drawer's recording mission. */
@RunWith(RobolectricTestRunner.class)
public class HomeReportAndMissionTest {
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Whether the home popped up the new report's dialog (the idles end early when it shows). */
    private static boolean reportPopup() throws Exception {
        String title = RuntimeEnvironment.getApplication().getString(R.string.title_new_report);
        for (int i = 0; i < 5; i++) {
            StartChain.idle();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void unreadReport_popsUpOnTheHome_andNotAgainOnceRead() throws Exception {
        // A record of this week: the week's report, unread.
        StartChain.admin("api/v2/activities", "{\"records\":[{\"measured_at\":\""
                + ZonedDateTime.now().format(DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ssXXX"))
                + "\",\"activity\":{\"weight\":\"60.0\"},\"device_type\":\"ANDROID\",\"device_id\":\"device-1\"}]}");
        StartChain.loggedInPastTheTutorial();
        new StartChain(screen -> { }).launch();
        assertTrue(reportPopup());

        // Shown, it was posted read: a later start's home shows no popup.
        ShadowDialog.reset();
        new StartChain(screen -> { }).launch();
        assertFalse(reportPopup());
    }

    @Test
    public void drawer_showsTheChosenRecordingMission() throws Exception {
        StartChain.admin("admin/record_missions", "[{\"id\":\"walk\",\"title\":\"Walk\"},{\"id\":\"weigh\",\"title\":\"Weigh\"}]");
        StartChain.loggedInPastTheTutorial();
        // The record mission setting's post (MenuSettingsTest saves it through its screen).
        StartChain.admin("api/v2/user_configs", "{\"record_mission\":\"weigh\"}");
        StartChain start = new StartChain(screen -> { }).launch();
        TextView mission = start.current.findViewById(R.id.menu_record_mission_name);
        for (int i = 0; i < 5 && !"Weigh".contentEquals(mission.getText()); i++) {
            StartChain.idle();
        }
        assertEquals("Weigh", mission.getText().toString());
    }
}
