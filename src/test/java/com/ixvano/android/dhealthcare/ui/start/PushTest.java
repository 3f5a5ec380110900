/*
 * Tests push handling from end to end. After a launch on Wi-Fi with notification permission, the
 * app's messaging token must reach the push server. A received message must show a notification
 * whose tap reports the open and routes to the calendar. Setting switches must be saved and shown
 * again. The setup collects uncaught exceptions instead of crashing and restores the previous
 * handler in stop(). await() polls a condition under the server's lock, idling between tries; it
 * waits for server records and for the settings screen's pending save to clear.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.NotificationSettingsBinding;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.service.MyFirebaseMessagingService;
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity;
import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.DhcServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Push: the started app's token reaches the push server, a push message is shown and its open reported, push settings are saved. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Exceptions thrown on any thread during the test; the registration test requires this list to
     * be empty.
     */
    private final List<Throwable> uncaught = new ArrayList<>();
    /**
     * The handler that was in place when the instance was made, put back after each test.
     */
    private final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    private DhcServer server;
    private StartChain app;

    @Before
    public void start() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        server = StartChain.serve(0);
        // The network is set up before the launch, so the app's first check already sees validated
        // Wi-Fi.
        onWifi();
        StartChain.loggedInPastTheTutorial();
        // Notification permission is granted before the launch; the registration test therefore
        // expects a permission flag of "1".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        app = new StartChain(screen -> { }).launch();
        // Every test waits here for a registration. If none arrives, each test fails in setup with
        // await's error.
        await(() -> !server.pushRegistrations.isEmpty());
    }

    @After
    public void stop() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
        server.stop();
    }

    /** The device is on a validated Wi-Fi network. */
    private static void onWifi() {
        // Gives the active network capabilities for Wi-Fi transport, internet and validation, so
        // code that reads the capabilities treats the device as online over Wi-Fi.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /**
     * Tries up to 100 times. Each try checks the condition while holding the server's monitor, so
     * writes the server makes under that lock are seen, and idles after a miss. A condition that
     * holds at once returns without idling; 100 misses throw.
     */
    private void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100; i++) {
            synchronized (server) {
                if (done.getAsBoolean()) {
                    return;
                }
            }
            StartChain.idle();
        }
        throw new AssertionError("the server replacement got nothing");
    }

    @Test
    public void homeStart_registersTheTokenWithThePushServer() {
        // The collected exceptions serve as the failure message, so a background error is shown
        // with its cause.
        assertTrue(uncaught.toString(), uncaught.isEmpty());
        // Takes the first registration, since the setup only waited until at least one was
        // present.
        Map<String, Object> registration = server.pushRegistrations.values().iterator().next();
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), registration.get("registration_id"));
        assertEquals("1", registration.get("permission_flag"));
    }

    @Test
    public void pushMessage_isShownAndItsOpenIsReportedAndRouted() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // A RECEIVE intent with title, scheme and message-id extras stands in for a delivered
        // push; handleIntent runs the service's normal receive path.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "News")
                        .putExtra("scheme", "dhealthcareapp://view/home/calendar").putExtra("xAPL_msg_id", "M000000001"));
        StartChain.idle();
        Notification shown = null;
        // The notification is found by its text being "News", the title extra that was sent. If
        // several match, the last one wins.
        for (Notification n : shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if ("News".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                shown = n;
            }
        }

        // The notification's content intent is read from its PendingIntent and must start the
        // splash, which is where an open begins.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, open).setup().get();
        StartChain.idle();
        // Starting the splash with that intent reports the open. The server records it off the
        // test thread, so the test waits for it.
        await(() -> !server.pushOpenings.isEmpty());
        assertEquals("M000000001", server.pushOpenings.get(0).get("xAPL_msg_id"));
        // follow() goes on from the splash to the screen reached. The calendar destination comes
        // from the scheme extra of the message.
        assertEquals("MainActivity / navigation_mission_calendar", app.follow(splash).screen());
    }

    @Test
    public void pushSettings_twoTogglesAreStoredAndShownAgain() throws Exception {
        // Two switches are toggled, then a new settings screen must show those two on and the
        // campaign and lottery switches off.
        NotificationFragment screen = openSettings();
        toggle(screen, screen.getBinding().notificationFirstcallSwitch);
        toggle(screen, screen.getBinding().notificationCouponExpirationSwitch);

        NotificationSettingsBinding again = openSettings().getBinding();
        assertTrue(again.notificationFirstcallSwitch.isChecked());
        assertTrue(again.notificationCouponExpirationSwitch.isChecked());
        assertFalse(again.notificationCampaignSwitch.isChecked());
        assertFalse(again.notificationLotteryExpirationSwitch.isChecked());
    }

    /**
     * A full tap must flip each switch exactly once. The campaign switch ends on, and the mission
     * switch ends opposite to its state before the tap, both on screen and after reopening.
     */
    @Test
    public void pushSettings_aTapFlipsEachSwitchOnceAndStoresIt() throws Exception {
        NotificationFragment screen = openSettings();
        SwitchCompat mission = screen.getBinding().notificationStepCountMissionSwitch;
        boolean missionBefore = mission.isChecked();
        tap(screen, screen.getBinding().notificationCampaignSwitch);
        tap(screen, mission);
        assertTrue(screen.getBinding().notificationCampaignSwitch.isChecked());
        assertEquals(!missionBefore, mission.isChecked());

        NotificationSettingsBinding again = openSettings().getBinding();
        assertTrue(again.notificationCampaignSwitch.isChecked());
        assertEquals(!missionBefore, again.notificationStepCountMissionSwitch.isChecked());
    }

    /**
     * The "destination" extra opens the notification settings; the idle lets the fragment load
     * before it is returned.
     */
    private static NotificationFragment openSettings() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("destination", "menu_notification");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        StartChain.idle();
        NavHostFragment host = (NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_menu);
        return (NotificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The user's touch on the switch; the screen takes the next one once the saved setting is shown again. */
    private void toggle(NotificationFragment screen, SwitchCompat toggle) throws Exception {
        // Only a down event is sent; the wait holds until the screen has no pending save, so the
        // next toggle starts from the stored state.
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        StartChain.idle();
        await(() -> screen.getPendingPush() == null);
    }

    /** A whole tap: the finger lifts before the screen has saved anything. */
    private void tap(NotificationFragment screen, SwitchCompat toggle) throws Exception {
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The up event follows right after the down with no idle between them, so the screen has
        // saved nothing yet when the finger lifts. A tap that the screen turned into two flips
        // would undo itself.
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 0, 0, 0));
        StartChain.idle();
        await(() -> screen.getPendingPush() == null);
    }
}
