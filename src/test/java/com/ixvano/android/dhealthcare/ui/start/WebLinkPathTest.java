/*
 * Robolectric tests of web screens that act on links handed to their WebViewClient. The client's
 * page-finished and URL-override callbacks are called directly with full URLs, so no page is
 * fetched; each test then checks the title, sheet or screen that follows. Setup starts the server,
 * sets the login, launches the app and keeps its nav host for navigating.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.home.HomeFragmentDirections;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

/** Web screens that act on a link by its path, handed the page's full URL. */
@RunWith(RobolectricTestRunner.class)
public class WebLinkPathTest {
    private DhcServer server;
    private StartChain start;
    /**
     * The main activity's nav host, through which each test opens its web screen.
     */
    private NavHostFragment host;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
        StartChain.loggedInPastTheTutorial();
        start = new StartChain(screen -> { }).launch();
        host = (NavHostFragment) start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }

    @After
    public void stop() {
        server.stop();
    }

    private WebViewClient page(Fragment screen) {
        // The client the screen installed on its WebView, read through Robolectric's shadow; the
        // cast fails for a screen that is not a BaseWebViewFragment.
        return shadowOf(((BaseWebViewFragment) screen).getWebView()).getWebViewClient();
    }

    @Test
    public void missionTop_titlesItsPageAndOpensTheDetailSheetOfALink() throws Exception {
        host.getNavController().navigate(HomeFragmentDirections.Companion.actionHomeToMissionTop());
        StartChain.idle();
        Fragment missionTop = host.getChildFragmentManager().getPrimaryNavigationFragment();
        WebView web = ((BaseWebViewFragment) missionTop).getWebView();

        // The page's URL ends its path in mission_top, and finishing it is enough to set the
        // action bar's title.
        page(missionTop).onPageFinished(web, "https://portal.example/health/mission_top");
        assertEquals(start.current.getString(R.string.title_mission), ((MainActivity) start.current).getSupportActionBar().getTitle());

        // A native mission-detail link with its id, title and type in the query, offered as if the
        // page had followed it.
        page(missionTop).shouldOverrideUrlLoading(web,
                StartChain.request("https://portal.example/native/mission-detail?id=m1&title=Walk&type=6"));
        StartChain.idle();
        // The sheet is added to the mission screen's own child fragment manager.
        assertNotNull(missionTop.getChildFragmentManager().findFragmentByTag("MissionDetailSheet"));
    }

    @Test
    public void reportLink_opensTheLogTop() throws Exception {
        host.getNavController().navigate(HomeFragmentDirections.Companion.actionHomeToMyLogReport("https://portal.example/health/report", "Report"));
        StartChain.idle();
        Fragment report = host.getChildFragmentManager().getPrimaryNavigationFragment();

        // The log-top link with a date arrives as a finished page rather than as an override, and
        // still leads to the log top.
        page(report).onPageFinished(((BaseWebViewFragment) report).getWebView(), "https://portal.example/native/log-top?date=2026-12-01");
        StartChain.idle();

        // The screen is expected to be the main activity's my-log tab.
        assertEquals("MainActivity / navigation_my_log", start.screen());
    }
}
