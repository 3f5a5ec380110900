package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertFalse;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.ixvano.android.dhealthcare.service.StepCountService;
import com.ixvano.android.dhealthcare.worker.ServiceWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.DhcServer;

import java.util.List;

/** The step counting service, started in the app that the manifest's providers set up. */
@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
        StartChain.loggedInPastTheTutorial();
        new StartChain(screen -> { }).launch();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void stepCountService_schedulesItsStepSendWorker() throws Exception {
        Robolectric.buildService(StepCountService.class).create();
        StartChain.idle();

        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag(ServiceWorker.class.getName()).get();
        assertFalse(work.isEmpty());
    }
}
