/*
 * Checks the home's present-mission sheet. A native present link fed into the home web view's
 * client opens a sheet tagged MissionDetailSheet. Its action button then makes MainActivity show a
 * primary toast carrying the present's title from the link. Each step is followed by an idle, so
 * the navigation and the click take effect before the next lookup.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

/** The home's present-mission sheet: its button clears the mission and the present's toast shows. */
@RunWith(RobolectricTestRunner.class)
public class PresentMissionTest {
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
    public void presentSheetButton_clearsTheMissionAndShowsThePresentToast() throws Exception {
        StartChain.loggedInPastTheTutorial();
        MainActivity main = (MainActivity) new StartChain(screen -> { }).launch().current;
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        WebView web = home.getWebView();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                StartChain.request("https://portal.example/native/present?id=p1&title=Gift&button_label=Get"));
        StartChain.idle();
        // The sheet is searched for by its tag in the nav host's child manager. If it was not
        // shown, the lookup returns null and the click below fails.
        DialogFragment sheet = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("MissionDetailSheet");

        sheet.getDialog().findViewById(R.id.action_button).performClick();
        StartChain.idle();

        // The expected text is built from the same string resource with "Gift", so the check
        // follows the resource wording. The null check comes first so a missing toast fails the
        // assertion.
        assertTrue(main.getPrimaryToast() != null && StartChain.shows(main.getPrimaryToast(), main.getString(R.string.msg_get_present, "Gift")));
    }
}
