package com.ixvano.android.dhealthcare.ui.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

/**
 * The start command (README): the app under Robolectric as a new user takes it, against the
 * server replacement on port 18080; each screen reached is printed. Not a test: run it with
 * -Dtest=StartRun.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    @Test
    public void run() throws Exception {
        DhcServer server = StartChain.serve(DhcServer.PORT);
        try {
            new StartChain(screen -> System.out.println("screen: " + screen)).launch().agreeTerms().logIn()
                    .passOverview().passProfile().passInterests().passTutorial();
        } finally {
            server.stop();
        }
    }
}
