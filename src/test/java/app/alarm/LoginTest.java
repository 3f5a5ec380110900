package app.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import app.net.ConnectionFactory;

import com.ixvano.android.openidconnectsdk.auth.AuthenticationActivity;
import com.ixvano.android.openidconnectsdk.auth.RedirectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import server.DhcServer;

import java.net.HttpURLConnection;
import java.util.Map;

/** A new user logs in with the login SDK against the provider stand-in and gets the auth cookies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTest {
    private DhcServer server;

    @Before
    public void start() throws Exception {
        server = DhcServer.start(0);
        for (Map.Entry<String, String> p : server.hostProperties().entrySet()) {
            System.setProperty(p.getKey(), p.getValue());
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void newUser_logsInAndEveryAuthDomainGetsItsCookie() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AuthHelper auth = new AuthHelper(host.getApplicationContext());
        assertTrue(auth.isLoginRequired());
        assertFalse(auth.checkAuthDomains());
        ActivityResultLauncher<Intent> launcher = host.getActivityResultRegistry()
                .register("login", new ActivityResultContracts.StartActivityForResult(), auth::handleFenveNixOtp);

        auth.login(host, launcher);
        ShadowActivity.IntentForResult login = shadowOf(host).getNextStartedActivityForResult();
        ActivityController<AuthenticationActivity> sdk = Robolectric.buildActivity(AuthenticationActivity.class, login.intent).setup();

        // The browser's part: open the provider's authorize page and follow it back to the app.
        Uri authorize = shadowOf(sdk.get()).getNextStartedActivity().getData();
        HttpURLConnection page = ConnectionFactory.INSTANCE.openConnection(authorize);
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        Activity redirect = Robolectric.buildActivity(RedirectActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))).create().get();
        sdk.newIntent(shadowOf(redirect).getNextStartedActivity());
        shadowOf(host).receiveResult(login.intent, shadowOf(sdk.get()).getResultCode(), shadowOf(sdk.get()).getResultIntent());

        for (int i = 0; i < 200 && auth.getLoginEvents().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(Boolean.TRUE, auth.getLoginEvents().getValue());
        assertTrue(auth.checkAuthDomains());
        assertFalse(auth.isLoginRequired());
    }
}
