/*
 * Follows steps from the home screen through StepCountService to the server, using a fake step
 * counter sensor. serve() posts one 100-step mission to the server's admin endpoint, declares the
 * step counter feature, adds the sensor, grants the activity recognition and notification
 * permissions and sets the logged-in state. Each test then launches the app, takes the
 * StepCountService start that the home recorded on the shadow application, and runs that service
 * itself with the same intent. walk feeds cumulative readings to the registered listeners; the
 * checks poll the service's foreground notification, the mission notification with id 101, and the
 * activities the server has stored.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.service.StepCountGoogleFitService;
import com.ixvano.android.dhealthcare.service.StepCountService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import server.DhcServer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.time.LocalDate;
import java.util.Map;

/** A logged-in user with a step counter: the home starts the step service, which counts, notifies and sends. */
@RunWith(RobolectricTestRunner.class)
public class StepCountingTest {
    private DhcServer server;
    private Application app;
    /**
     * The shadow step counter that serve() adds to the sensor manager. walk builds every event
     * with this sensor, so listeners registered for it receive the readings.
     */
    private Sensor counter;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
        // Today's step mission of the server's master: 100 steps.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("dhc.host.portal") + "admin/missions")
                .post(RequestBody.create("[{\"mission_id\":\"walk-100\",\"mission_name\":\"Walk\",\"mission_type\":1,"
                        + "\"stop_status\":\"0\",\"aggr\":{\"type\":1,\"cond\":100}}]", MediaType.get("application/json")))
                .build()).execute().close();
        // The feature and the sensor are both in place before any launch, so the home finds a step
        // counter when it starts the service.
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(counter);
        // Both permissions are granted before launch, ahead of any check the app makes at start.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS);
        StartChain.loggedInPastTheTutorial();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void homeStartsTheStepService_readingsAreCountedNotifiedAndSent() throws Exception {
        // The service runs with the very intent the home sent, so the test exercises the home's
        // start and not a start built by the test.
        ServiceController<StepCountService> service = startedFromTheHome();
        // The readings are totals since reboot, so 1060 is 60 steps above the first reading of
        // 1000, and the notification must show " 60 ".
        walk(1000, 1030, 1060);
        StartChain.await(() -> text(shadowOf(service.get()).getLastForegroundNotification()).contains(" 60 "));
        // 60 of the mission's 100 steps is past the half mark, so the message for 50 is the one
        // expected.
        StartChain.await(() -> app.getString(R.string.notification_msg_step_mission_achieve_50).equals(text(missionNotification())));

        // 1120 - 1000 = 120, which passes the 100-step goal.
        walk(1120);
        StartChain.await(() -> app.getString(R.string.notification_msg_step_mission_achieve_100).equals(text(missionNotification())));
        // The goal reached sends today's steps.
        StartChain.await(() -> todaysStepsOnTheServer() == 120);
        // The foreground notification also moves on to the new total of 120.
        assertTrue(text(shadowOf(service.get()).getLastForegroundNotification()).contains(" 120 "));
    }

    @Test
    public void homeStartAndFitnessFetch_keepTodaysSteps() throws Exception {
        ServiceController<StepCountService> service = startedFromTheHome();
        // 1040 - 1000 gives a count of 40.
        walk(1000, 1040);
        StartChain.await(() -> text(shadowOf(service.get()).getLastForegroundNotification()).contains(" 40 "));

        // A second launch and a fitness fetch follow. The next reading, 1045, must then show 45,
        // so neither step resets the count's base of 1000 or adds the 40 twice.
        new StartChain(screen -> { }).launch();
        Robolectric.buildService(StepCountGoogleFitService.class,
                new Intent(app, StepCountGoogleFitService.class).putExtra("SERVICE_ACTION", "ACTION_GOOGLE_FIT_STEP_FETCH"))
                .create().startCommand(0, 1);
        // Lets the fetch finish before the next reading is sent.
        StartChain.idle();

        walk(1045);
        StartChain.await(() -> text(shadowOf(service.get()).getLastForegroundNotification()).contains(" 45 "));
    }

    @Test
    public void boot_startsTheStepService() throws Exception {
        // The boot broadcast goes through the shadow application to the receivers registered for
        // it; the test then looks for a recorded StepCountService start.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        StartChain.idle();
        assertNotNull(startedStepService());
    }

    /** The app's start to its home tab, and the step service that the home started. */
    private ServiceController<StepCountService> startedFromTheHome() throws Exception {
        // The shadow application records the home's service start without running it, so the
        // recorded intent is looked up and then run here with flags 0 and start id 1.
        new StartChain(screen -> { }).launch();
        Intent started = startedStepService();
        assertNotNull("the home started no StepCountService", started);
        return Robolectric.buildService(StepCountService.class, started).create().startCommand(0, 1);
    }

    /**
     * Takes intents from the shadow queue of started services until one names StepCountService,
     * and returns null when the queue runs out. Every intent it takes is removed, matching or not,
     * so a later call sees only starts made after this one.
     */
    private Intent startedStepService() {
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            // Other starts, such as the messaging library's new-token intent, name no class.
            if (new ComponentName(app, StepCountService.class).equals(started.getComponent())) {
                return started;
            }
        }
        return null;
    }

    /** Step counter readings: the total since reboot. */
    private void walk(float... totals) throws Exception {
        // Sends each total as one event, with an idle after each so that the service handles one
        // reading before the next arrives.
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        for (float total : totals) {
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[] {total}).build());
            StartChain.idle();
        }
    }

    /**
     * Returns the notification posted under id 101, which the mission checks read, or null when
     * there is none.
     */
    private Notification missionNotification() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
    }

    /**
     * Returns "" for a null notification, so a poll keeps waiting instead of throwing. If the text
     * is missing, String.valueOf yields "null".
     */
    private static String text(Notification notification) {
        return notification == null ? "" : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /**
     * Reads the server's private activities map by reflection and sums step_count over the entries
     * whose measured_at falls on today's date; entries with no step_count are skipped. The
     * server's monitor is held while the map is read, so server code writing under that same
     * monitor cannot change it during the loop.
     */
    @SuppressWarnings("unchecked")
    private long todaysStepsOnTheServer() {
        try {
            java.lang.reflect.Field f = DhcServer.class.getDeclaredField("activities");
            f.setAccessible(true);
            long steps = 0;
            synchronized (server) {
                for (Map<String, Object> r : ((Map<String, Map<String, Object>>) f.get(server)).values()) {
                    Object count = ((Map<String, Object>) r.get("activity")).get("step_count");
                    // LocalDate.toString() is yyyy-MM-dd in the device's date, so a prefix match
                    // picks the entries whose measured_at begins with today's ISO date.
                    if (String.valueOf(r.get("measured_at")).startsWith(LocalDate.now().toString()) && count != null) {
                        steps += Long.parseLong(String.valueOf(count));
                    }
                }
            }
            return steps;
        } catch (ReflectiveOperationException e) {
            // A failed reflective read becomes an AssertionError, so the test fails instead of
            // polling a value that never changes.
            throw new AssertionError(e);
        }
    }

}
