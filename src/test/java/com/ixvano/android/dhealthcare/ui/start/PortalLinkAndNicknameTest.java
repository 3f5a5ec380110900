/*
 * Holds two tests. In the first, a portal link and a site added through the safelist both open
 * inside the app and never in the outside browser. In the second, a nickname entered during the
 * first profile step comes back when the profile is opened from the menu. The helper shown()
 * returns the main nav host's current fragment, and the link test uses it after each navigation to
 * find the web view being shown.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.data.config.SafeList;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.DhcServer;

import java.util.List;

/** Names that were joined to members of another meaning: the web views' safelist, the profile's nickname. */
@RunWith(RobolectricTestRunner.class)
public class PortalLinkAndNicknameTest {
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
    public void portalLinks_openInTheApp() throws Exception {
        StartChain.loggedInPastTheTutorial();
        StartChain home = new StartChain(screen -> { }).launch();
        MainActivity main = (MainActivity) home.current;
        // Remote Config's safe_list adds a site to the default patterns.
        main.applySafeUrlPatterns(List.of(new SafeList("0", List.of("https://extra.example/"))));
        // The empty loop drains every activity started during launch, so the check at the end sees
        // only intents caused by the link taps.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start opened before the links
        }

        WebView page = StartChain.find(shown(main).requireView(), WebView.class);
        // The native campaign link carries the portal page in its url parameter. The app is
        // expected to open it in its own web-view screen.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                StartChain.request("https://app.example/native/campaign?url=https://portal.example/health/campaign"));
        StartChain.idle();
        assertEquals("WebViewFragment", shown(main).getClass().getSimpleName());

        // The web view is looked up again because the shown fragment changed with the previous
        // navigation.
        WebView screen = StartChain.find(shown(main).requireView(), WebView.class);
        shadowOf(screen).getWebViewClient().shouldOverrideUrlLoading(screen, StartChain.request("https://extra.example/page"));
        StartChain.idle();
        // The extra site's page loaded in this in-app view, so the added safelist pattern took
        // effect.
        assertEquals("https://extra.example/page", shadowOf(screen).getLastLoadedUrl());
        // Any intent left over must not be ACTION_VIEW, which would hand a link to an outside
        // browser.
        for (Intent opened; (opened = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals("a link went to the outside browser", Intent.ACTION_VIEW, opened.getAction());
        }
    }

    @Test
    public void savedNickname_comesBackAsTheNickname() throws Exception {
        // Starts without the logged-in shortcut, walking through terms, login and overview to
        // reach the first profile step.
        StartChain start = new StartChain(screen -> { }).launch().agreeTerms().logIn().passOverview();
        ((EditText) start.current.findViewById(R.id.profile_nickname)).setText("Hanako");
        start.passProfile();

        // The "destination" extra picks the profile screen, the same way the drawer row opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("destination", "menu_profile");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        StartChain.idle();
        assertEquals("Hanako", ((EditText) menu.findViewById(R.id.profile_nickname)).getText().toString());
    }

    private static Fragment shown(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
