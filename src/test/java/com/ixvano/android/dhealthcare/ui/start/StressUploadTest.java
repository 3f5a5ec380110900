/*
 * Checks StressService's upload of the previous day's stress logs. Each test writes three one-line
 * logs, named by a number and yesterday's date, into the cache's stress_log folder. It then starts
 * the service with the intent saved in one of its alarms, read back from the shadow alarm manager,
 * and polls the server's private stressFiles map until an upload is stored. The first test also
 * checks that yesterday's logs and the zip are gone and that a second upload stores nothing more;
 * the second stops the server for the first attempt, restarts it on the same port and sends the
 * retry alarm's intent.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.ixvano.android.dhealthcare.service.StressService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import server.DhcServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * The stress service's daily upload: yesterday's three logs, zipped and stored by the server once,
 * or by the retry after a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class StressUploadTest {
    /**
     * BASIC_ISO_DATE has no separators (yyyyMMdd), which is the form the log names below carry.
     */
    private final String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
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
    public void uploadAlarm_zipsYesterdaysLogsAndTheServerStoresThemOnce() throws Exception {
        File logs = writeYesterdaysLogs();
        // Only create() is called here; every start command is sent with an alarm's intent.
        ServiceController<StressService> service = Robolectric.buildService(StressService.class).create();
        // The upload alarm's saved intent is reused, so the service receives the extras that alarm
        // carries.
        Intent upload = alarm("ACTION_UPLOAD");
        service.withIntent(upload).startCommand(0, 1);
        // Idles up to 30 times and stops as soon as the server has stored a file.
        for (int i = 0; i < 30 && storedFiles() == 0; i++) {
            StartChain.idle();
        }
        // One more idle lets the service's work after the store settle before the folder is
        // checked.
        StartChain.idle();
        assertEquals(1, storedFiles());
        // The logs went into the zip, and the answer's code "100" deleted it: the next upload sends nothing again.
        for (File left : logs.listFiles()) {
            assertFalse(left.getName(), left.getName().contains(yesterday) || left.getName().endsWith(".zip"));
        }

        // Start id 2 sends the same upload intent a second time.
        service.withIntent(upload).startCommand(0, 2);
        StartChain.idle();
        // The count stays at 1, so nothing was uploaded again.
        assertEquals(1, storedFiles());
    }

    @Test
    public void failedUpload_isSentAgainByItsRetryAlarm() throws Exception {
        writeYesterdaysLogs();
        ServiceController<StressService> service = Robolectric.buildService(StressService.class).create();

        // The server is down for the upload, so the zip stays and a retry alarm is set.
        int port = server.port();
        // The server is stopped before the upload starts, so this attempt cannot reach it.
        server.stop();
        service.withIntent(alarm("ACTION_UPLOAD")).startCommand(0, 1);
        Intent retry = null;
        // Polls up to 30 times for a retry alarm to be set after the failure.
        for (int i = 0; i < 30 && retry == null; i++) {
            StartChain.idle();
            retry = alarm("ACTION_RETRY_UPLOAD");
        }
        // Restarted on the same port so that the app's host setting still reaches it. The field is
        // reassigned, so storedFiles() and stop() use the new server.
        server = DhcServer.start(port);
        service.withIntent(retry).startCommand(0, 2);
        for (int i = 0; i < 30 && storedFiles() == 0; i++) {
            StartChain.idle();
        }
        // The retry alone stores the upload.
        assertEquals(1, storedFiles());
    }

    /** Writes yesterday's three logs into the stress log folder, which it returns. */
    private File writeYesterdaysLogs() throws Exception {
        // The folder sits under the app's cache directory. mkdirs() leaves an existing folder as
        // it is.
        File logs = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stress_log");
        logs.mkdirs();
        // Each head gives a file such as "102_" + yesterday + ".log", holding the one line
        // "00:00:00\t1".
        for (String head : new String[] {"102", "105", "108"}) {
            Files.write(new File(logs, head + "_" + yesterday + ".log").toPath(), "00:00:00\t1".getBytes(StandardCharsets.UTF_8));
        }
        return logs;
    }

    /** The intent of the service's alarm set for the action, or null. */
    private static Intent alarm(String action) {
        Application app = RuntimeEnvironment.getApplication();
        Intent found = null;
        // The loop goes through every scheduled alarm without stopping, so when several alarms
        // carry the action, the last one found is returned.
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // The shadow of the alarm's PendingIntent returns the intent it was created with.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (action.equals(intent.getStringExtra("SERVICE_ACTION"))) {
                found = intent;
            }
        }
        return found;
    }

    /**
     * Reads the size of the server's private stressFiles map by reflection while holding the
     * server's monitor; a failed reflective read becomes an AssertionError.
     */
    private int storedFiles() {
        try {
            java.lang.reflect.Field f = DhcServer.class.getDeclaredField("stressFiles");
            f.setAccessible(true);
            synchronized (server) {
                return ((Map<?, ?>) f.get(server)).size();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
