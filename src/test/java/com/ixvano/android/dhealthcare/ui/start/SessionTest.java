/*
 * Checks the login session that a full first start leaves behind: a portal request after the
 * provider expires the session, a logout from the account menu, and a later launch with the
 * session cookies removed. Each test starts the server on a free port and stops it afterwards.
 * Helpers post to the provider's operations over HTTP, open MenuActivity at a named destination,
 * find the fragment its nav host shows, and idle the main looper until a condition holds.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity;
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper;

import entities.SuccessMissionRecord;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.DhcServer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The login SDK's session after the first start: the refresh of an expired session and the logout. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private DhcServer server;
    /**
     * Cleared before a second launch so that the relaunch's entries can be checked on their own.
     */
    private final List<String> screens = new ArrayList<>();

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A new user's full first start, to MainActivity. */
    private StartChain firstStart() throws Exception {
        return new StartChain(screens::add).launch().agreeTerms().logIn().passOverview().passProfile()
                .passInterests().passTutorial();
    }

    /**
     * Posts the JSON body to an operation under the host that the server published as the system
     * property dhc.host.auth.example; the caller closes the response.
     */
    private static Response provider(String operation, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("dhc.host.auth.example") + operation)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute();
    }

    /**
     * setup runs the activity up to resumed, so the destination's fragment exists by the time the
     * caller looks for it.
     */
    private static ActivityController<MenuActivity> menu(String destination) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("destination", destination);
        return Robolectric.buildActivity(MenuActivity.class, intent).setup();
    }

    private static Fragment shown(MenuActivity menu) {
        NavHostFragment host = (NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_menu);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Each round of StartChain.idle idles the main looper 100 times with 10 ms sleeps, so twenty
     * rounds wait about 20 s at most; this gives up without failing, so callers assert afterwards.
     */
    private static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            StartChain.idle();
        }
    }

    @Test
    public void portalRequestOfAnExpiredSession_isRefreshedAndRetried() throws Exception {
        firstStart();
        for (int i = 0; i < 5; i++) {
            StartChain.idle(); // the home's first requests end before the session does
        }
        // The provider's expire operation ends the server's session, so the next portal request
        // has to be refreshed.
        provider("expire", "{}").close();

        MenuActivity menu = menu("menu_interest_worry").get();
        RecyclerView troubles = StartChain.find(shown(menu).requireView(), RecyclerView.class);
        // The list stays empty until the troubles arrive, so waiting for a non-zero count lets the
        // refresh and the retry finish.
        idleUntil(() -> troubles.getAdapter().getItemCount() > 0);

        // Two is the number of troubles that StartChain.serve posted to the admin endpoint.
        assertEquals(2, troubles.getAdapter().getItemCount());
    }

    @Test
    public void logoutFromTheAccountMenu_revokesTheSessionEmptiesTheMissionsAndReturnsToTheStart_whereTheLoginAsksAgain() throws Exception {
        firstStart();
        // The SDK's stored token, kept so the provider can be asked after the logout whether that
        // session still refreshes.
        String token = SessionCookieHelper.AuthStore.getInstance(RuntimeEnvironment.getApplication()).getRpAuthState().getToken();
        // A present that the home stored and showed.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> StartChain.database().getMissionDao().insertMissions(
                List.of(new SuccessMissionRecord("walk", "Walk", 1, "20000101", "20000101", true)), done));
        MenuActivity menu = menu("menu_account").get();
        StartChain.idle();

        // Clicked directly rather than through touch, so no screen geometry is checked here.
        shown(menu).requireView().findViewById(R.id.txt_logout).performClick();
        // The menu finishes on logout; follow then opens the activity that it started.
        idleUntil(menu::isFinishing);
        StartChain start = new StartChain(screens::add).follow(menu);
        // Both mission tables must be empty; await idles for up to thirty rounds and fails
        // otherwise.
        StartChain.await(() -> StartChain.count("SELECT (SELECT COUNT(*) FROM success_missions) + (SELECT COUNT(*) FROM missions)") == 0);

        assertTrue(start.screen(), start.screen().startsWith("StartActivity"));
        // Builds a token-shaped refresh token whose middle part is the stored token in URL-safe
        // Base64 JSON, so the provider judges that very session.
        String claims = Base64.encodeToString(("{\"token\":\"" + token + "\"}").getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        try (Response refresh = provider("refresh", "{\"refresh_token\":\"e30." + claims + ".x\"}")) {
            // 403 shows that the provider refuses to refresh the revoked session.
            assertEquals(403, refresh.code());
        }
        // In the same run, the earlier login's result is not taken for a new one.
        assertEquals("StartActivity / navigation_login", start.agreeTerms().screen());
        // Drops the first run's entries so the relaunch's list starts at its own splash.
        screens.clear();
        StartChain again = new StartChain(screens::add).launch().agreeTerms().logIn();
        pastTheLoginOfAReturningUser(again);
        assertEquals(List.of("SplashActivity", "StartActivity / navigation_term", "StartActivity / navigation_login"), screens.subList(0, 3));
        assertEquals("MainActivity / navigation_home", again.screen());
    }

    /** The start after a returning user's login, to MainActivity. */
    private void pastTheLoginOfAReturningUser(StartChain start) throws Exception {
        // At most twenty rounds; without the profile screen, passProfile would find no done
        // button.
        idleUntil(() -> start.current.findViewById(R.id.profile_done_button) != null); // the overview passes on once it has the config
        start.passProfile();
        start.current.findViewById(R.id.interest_worry_setting_done_button).performClick(); // the first start's interest stays chosen
        StartChain.idle();
        start.passTutorial();
    }

    @Test
    public void laterStartWithExpiredCookies_refreshesTheSessionAndReachesMainActivity() throws Exception {
        firstStart();
        screens.clear();
        CookieManager.getInstance().removeSessionCookies(null); // the cookies of the earlier run have ended

        // A new launch in the same process, so the first start's stored login stays while its
        // cookies are gone.
        StartChain start = new StartChain(screens::add).launch();
        pastTheLoginOfAReturningUser(start);

        assertEquals("MainActivity / navigation_home", start.screen());
        // Passing the screen list as the message shows the whole walk if the login screen appears.
        assertFalse(screens.toString(), screens.contains("StartActivity / navigation_login"));
    }
}
