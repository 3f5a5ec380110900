/*
 * Checks the new-report popup. A record posted for the current week produces an unread report, and
 * the popup appears after the launch. Its positive button opens the my-log tab, and choosing home
 * in the bottom navigation afterwards shows the home. The popup is found by polling the shown
 * dialogs for an AlertDialog whose title is the report title resource.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.DhcServer;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/** The new report's popup: "show report soon" opens the my-log tab, and the home tab then shows the home. */
@RunWith(RobolectricTestRunner.class)
public class ReportPopupHomeTabTest {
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
    public void showReportSoon_thenTheHomeTab_showsTheHome() throws Exception {
        // A record of this week: the week's report, unread.
        StartChain.admin("api/v2/activities", "{\"records\":[{\"measured_at\":\"" + ZonedDateTime.now().format(DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ssXXX"))
                + "\",\"activity\":{\"weight\":\"60.0\"},\"device_type\":\"ANDROID\",\"device_id\":\"device-1\"}]}");
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        // The title comes from the same resource the popup uses, so the match does not depend on
        // its wording.
        String title = start.current.getString(R.string.title_new_report);
        AlertDialog popup = null;
        // Up to 10 rounds, each idling and then scanning every shown dialog. The loop stops once a
        // dialog is found; within one scan the last match wins.
        for (int i = 0; i < 10 && popup == null; i++) {
            StartChain.idle();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                    popup = (AlertDialog) d;
                }
            }
        }
        // The positive button stands for "show report soon"; the test expects it to lead to the
        // my-log tab.
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartChain.idle();
        assertEquals("MainActivity / navigation_my_log", start.screen());

        ((BottomNavigationView) start.current.findViewById(R.id.bottom_nav_view)).getMenu().performIdentifierAction(R.id.navigation_home, 0);
        StartChain.idle();

        assertEquals("MainActivity / navigation_home", start.screen());
    }
}
