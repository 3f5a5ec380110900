package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvano.android.dhealthcare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

import java.util.ArrayList;
import java.util.List;

/** The start under the app's own Application, from the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private DhcServer server;
    private final List<String> screens = new ArrayList<>();

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private StartChain firstStart() throws Exception {
        return new StartChain(screens::add).launch().agreeTerms().logIn().passOverview().passProfile()
                .passInterests().passTutorial();
    }

    @Test
    public void newUser_passesTermsLoginOnboardingAndTutorial_toMainActivity() throws Exception {
        StartChain start = firstStart();

        assertEquals(List.of("SplashActivity", "StartActivity / navigation_term", "StartActivity / navigation_login",
                "StartActivity / navigation_overview", "StartActivity / navigation_profile",
                "StartActivity / navigation_interest_worry_setting", "StartActivity / navigation_tutorial",
                "MainActivity / navigation_home"), screens);
        assertTrue(start.current.findViewById(R.id.bottom_nav_view).isShown());
    }

    @Test
    public void loggedInUserPastTheTutorial_goesStraightToMainActivity() throws Exception {
        StartChain.loggedInPastTheTutorial();

        new StartChain(screens::add).launch();

        assertEquals(List.of("SplashActivity", "MainActivity / navigation_home"), screens);
    }
}
