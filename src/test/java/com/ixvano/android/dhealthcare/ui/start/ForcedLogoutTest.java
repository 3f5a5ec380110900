/*
 * Exercises the app's response when the login provider ends or expires a session. The provider
 * helper posts an empty JSON body to an operation under the auth host named by a system property.
 * The menu and shown helpers build a MenuActivity at a destination and return its nav host's
 * current fragment. The first test revokes the session mid-use and expects a single return to the
 * terms screen, followed by a normal new login. The second logs in with another id, calls the
 * provider's expire operation, and expects the interests list to load two items.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.AuthHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.DhcServer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The login SDK's session ends: the forced logout, and the key each login hands the provider. */
@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest {
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void provider(String operation) throws Exception {
        // execute runs synchronously, so the provider has acted before the next line. close
        // releases the response.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("dhc.host.auth.example") + operation)
                .post(RequestBody.create("{}", MediaType.get("application/json"))).build()).execute().close();
    }

    private static MenuActivity menu(String destination) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("destination", destination);
        return Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
    }

    private static Fragment shown(MenuActivity menu) {
        NavHostFragment host = (NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_menu);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void refreshRefusedAfterTheProviderEndedTheSession_logsOutToTheStartOnce_andTheNextStartLogsInAnew() throws Exception {
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        for (int i = 0; i < 5; i++) {
            StartChain.idle(); // the home's first requests end before the session does
        }
        // Each call takes one queued intent off the shadow, so the empty loop drains what was
        // started so far. Later reads then see only activities started after the revoke.
        while (shadowOf(start.current).getNextStartedActivity() != null) {
            // the login's and the start's screens, opened already
        }
        provider("revoke");

        // The user moves between the tabs; the pages' requests are refused until the app logs out.
        BottomNavigationView tabs = start.current.findViewById(R.id.bottom_nav_view);
        // Even values of i pick my log and odd values pick home. The loop stops after 10 taps, or
        // as soon as the main activity is finishing, which is the logout taking effect.
        for (int i = 0; i < 10 && !start.current.isFinishing(); i++) {
            tabs.getMenu().performIdentifierAction(i % 2 == 0 ? R.id.navigation_my_log : R.id.navigation_home, 0);
            StartChain.idle();
        }
        FragmentActivity main = start.current;
        // follow moves the chain to the activity that main started. main is kept so the intents it
        // started later can be scanned below.
        start.follow(main);

        assertEquals("StartActivity / navigation_term", start.screen());
        // Besides returning to the terms, the logout clears the stored tutorial-done flag.
        assertFalse(new AuthHelper(RuntimeEnvironment.getApplication()).isTutorialDone());

        List<String> screens = new ArrayList<>();
        new StartChain(screens::add).launch().agreeTerms().logIn().passOverview().passProfile().passInterests().passTutorial();
        assertEquals(List.of("SplashActivity", "StartActivity / navigation_term", "StartActivity / navigation_login",
                "StartActivity / navigation_overview", "StartActivity / navigation_profile", "StartActivity / navigation_interest_worry_setting",
                "StartActivity / navigation_tutorial", "MainActivity / navigation_home"), screens);
        int starts = 0; // VersionCheckActivity.endSession's (no extras), besides the one followed above
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            starts += next.getComponent().getClassName().equals(StartActivity.class.getName()) && next.getExtras() == null ? 1 : 0;
        }
        assertEquals(0, starts); // the session ended once, and the new login was left alone
    }

    @Test
    public void loginWithAnotherId_sendsTheKeyThatSignsTheNextRefresh() throws Exception {
        new StartChain(screen -> { }).launch().agreeTerms().logIn().passOverview().passProfile().passInterests().passTutorial();
        MenuActivity account = menu("menu_account");
        StartChain.idle();
        shown(account).requireView().findViewById(R.id.account_menu_login_other_id).performClick();
        // After the login with another id, expire makes the next authenticated request refresh.
        // That refresh succeeds only if this login handed the provider the key that signs it.
        StartChain.signIn(account);
        StartChain.idle();
        provider("expire");

        MenuActivity interests = menu("menu_interest_worry");
        RecyclerView troubles = StartChain.find(shown(interests).requireView(), RecyclerView.class);
        // The interests list fills after the screen opens. Idling stops once items arrive, or
        // after 20 rounds, and the assert then expects exactly two.
        for (int i = 0; i < 20 && troubles.getAdapter().getItemCount() == 0; i++) {
            StartChain.idle();
        }

        assertEquals(2, troubles.getAdapter().getItemCount());
    }
}
