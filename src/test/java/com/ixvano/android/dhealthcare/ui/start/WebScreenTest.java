/*
 * Robolectric tests that web screens load their pages: the home, the FAQ, about's privacy page and
 * the goal weight. Each is awaited until its WebView's last loaded URL equals the expected one. No
 * ConfirmDialog fragment may show in any activity involved. A third test adds a safe-list pattern
 * and follows the home's campaign link to a site that the pattern names. The campaign screen gets
 * the link's url, but it is handed empty data instead of that address. Drawer rows open new
 * activities, and the test follows to each one before looking up its nav host.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.data.config.SafeList;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.common.Define;
import com.ixvano.android.dhealthcare.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

import java.util.List;

/** The web screens' pages: checked at the address the hosts' setting gives their host, loaded at their own. */
@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    private DhcServer server;
    private MainActivity main;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
        StartChain.loggedInPastTheTutorial();
        // Only the launched activity is kept, because every test starts from the main screen.
        main = (MainActivity) new StartChain(screen -> { }).launch().current;
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void homeAndMenuFaq_loadTheirPagesWithoutANetworkError() throws Exception {
        WebView home = StartChain.find(shown(main, R.id.nav_host_fragment_activity_main).requireView(), WebView.class);
        // The home's expected address: the portal host followed by the contents path resource.
        String contents = "https://portal.example" + main.getString(R.string.path_contents_box);
        StartChain.await(() -> contents.equals(shadowOf(home).getLastLoadedUrl()));

        FragmentActivity menu = drawerRow(R.id.menu_faq);
        awaitPage(menu, "https://portal.example" + menu.getString(R.string.path_qa));

        // With no ConfirmDialog in either activity, the test finds no network error.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ConfirmDialog"));
        assertNull(menu.getSupportFragmentManager().findFragmentByTag("ConfirmDialog"));
    }

    @Test
    public void aboutsPrivacyAndTheGoalWeight_loadTheirPagesWithoutANetworkError() throws Exception {
        FragmentActivity about = drawerRow(R.id.menu_dhealthcare);
        // The privacy row lives in the about screen's shown fragment, not in the drawer.
        shown(about, R.id.nav_host_fragment_activity_menu).requireView().findViewById(R.id.about_d_healthcare_privacy_menu).performClick();
        StartChain.idle();
        // The privacy page is checked against a full URL constant rather than a host plus a path.
        awaitPage(about, Define.Url.PRIVACY);
        FragmentActivity goal = drawerRow(R.id.menu_goal_weight);
        // The goal page sits on a different host prefix than the home and FAQ pages.
        awaitPage(goal, "https://health.example/health" + goal.getString(R.string.path_menu_weight));

        for (FragmentActivity screen : List.of(main, about, goal)) {
            assertNull(screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialog"));
        }
    }

    @Test
    public void aPageOnAHostTheSettingDoesNotName_endsInTheEmptyPage() throws Exception {
        // Remote Config's safe_list lets the home's campaign link open the site in the app.
        main.applySafeUrlPatterns(List.of(new SafeList("0", List.of("https://extra.example/"))));
        WebView home = StartChain.find(shown(main, R.id.nav_host_fragment_activity_main).requireView(), WebView.class);
        // The campaign link carries the target site as its url query parameter.
        shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home,
                StartChain.request("https://app.example/native/campaign?url=https://extra.example/page"));
        StartChain.idle();
        Fragment campaign = shown(main, R.id.nav_host_fragment_activity_main);
        // The campaign screen receives the link's url as its argument.
        assertEquals("https://extra.example/page", campaign.requireArguments().getString("url"));

        WebView page = StartChain.find(campaign.requireView(), WebView.class);
        // Waits until the WebView has been handed data through a load-data call.
        StartChain.await(() -> shadowOf(page).getLastLoadData() != null);
        assertEquals("", shadowOf(page).getLastLoadData().data);
        // The campaign's address itself is not the last URL loaded.
        assertNotEquals("https://extra.example/page", shadowOf(page).getLastLoadedUrl());
    }

    /** The drawer's row: the menu screen that it opens. */
    private FragmentActivity drawerRow(int row) throws Exception {
        main.findViewById(row).performClick();
        StartChain.idle();
        // The click starts a new activity, and follow returns it as the current screen.
        return new StartChain(screen -> { }).follow(main).current;
    }

    /** The menu screen's page: its WebView is handed the URL. */
    private static void awaitPage(FragmentActivity menu, String url) throws Exception {
        WebView page = StartChain.find(shown(menu, R.id.nav_host_fragment_activity_menu).requireView(), WebView.class);
        // Polls until the menu screen's WebView was last asked to load exactly this URL.
        StartChain.await(() -> url.equals(shadowOf(page).getLastLoadedUrl()));
    }

    private static Fragment shown(FragmentActivity activity, int navHost) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(navHost);
        // The fragment the nav host currently shows.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
