/*
 * Launches the app once and checks that the server recorded exactly one app-instance report, whose
 * instance_id equals the Firebase Analytics app instance id.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.DhcServer;

/** The analytics tracker's app-instance report (DcmAnalyticsApplication) reaches the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AppInstanceReportTest {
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
    public void appStart_reportsTheInstanceIdOnce() throws Exception {
        new StartChain(screen -> { }).launch();
        // The report arrives after launch returns, so pending work is run up to 50 times, stopping
        // as soon as one report is recorded.
        for (int i = 0; i < 50 && server.appInstanceReports.isEmpty(); i++) {
            StartChain.idle();
        }

        // The size check and the read both happen under one lock on server, so they see the same
        // list if the server updates it under that lock.
        synchronized (server) {
            assertEquals(1, server.appInstanceReports.size());
            assertEquals(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getAppInstanceId().getResult(),
                    server.appInstanceReports.get(0).get("instance_id"));
        }
    }
}
