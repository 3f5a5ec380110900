/*
 * Checks that terms newer than the ones the user agreed to are shown at the next start. The launch
 * goes from the splash to the start activity's terms destination, and nothing comes after it. The
 * terms web view loads a local file whose content equals the posted HTML. The setup starts the
 * server and the teardown stops it.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;

import androidx.navigation.fragment.NavHostFragment;

import com.ixvano.android.dhealthcare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import server.DhcServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Terms newer than those the user agreed to, at a later start: the terms screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class NewTermsTest {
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
    public void newerTerms_areShownBeforeTheMainScreen() throws Exception {
        StartChain.loggedInPastTheTutorial();
        String terms = "<html><body>Terms, second version</body></html>";
        // The new terms go to the admin endpoint after the logged-in state is set and before the
        // launch, so the start sees them as newer.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("dhc.host.json") + "admin/terms")
                .post(RequestBody.create(terms, MediaType.get("text/html"))).build()).execute().close();
        List<String> screens = new ArrayList<>();

        // Each screen that the chain reports is appended in order, which lets the next assertion
        // check the exact path.
        StartChain start = new StartChain(screens::add).launch();

        // Exactly two entries: the start stops at the terms and never reaches the main screen.
        assertEquals(List.of("SplashActivity", "StartActivity / navigation_term"), screens);
        NavHostFragment host = (NavHostFragment) start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_start);
        WebView page = StartChain.find(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView(), WebView.class);
        StartChain.idle();
        String shown = shadowOf(page).getLastLoadedUrl();
        // The loaded address is a file URI. Its path is read from disk as UTF-8 and compared with
        // the posted HTML, which shows that the page is the stored copy of the server's terms.
        assertEquals(terms, new String(Files.readAllBytes(Paths.get(Uri.parse(shown).getPath())), StandardCharsets.UTF_8));
    }
}
