/*
 * Drives the launched app of a logged-in user through three areas: the settings destinations of
 * MenuActivity, the background work that StepCountService schedules, and the walking reminder that
 * AlarmReceiver handles. Before each test, serve() starts a fresh server through StartChain, sets
 * the logged-in state and launches the app; stop() shuts that server down afterwards. The helpers
 * open and shown build MenuActivity for a destination extra and return the screen its nav host
 * resumed. The reminder tests call AlarmReceiver.onReceive directly and read the results back from
 * the shadowed notification and alarm managers.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.receiver.AlarmReceiver;
import com.ixvano.android.dhealthcare.service.StepCountService;
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity;
import com.ixvano.android.dhealthcare.worker.ServiceWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import server.DhcServer;

import java.util.List;

/** The started app of a logged-in user: the menu's settings screens, the step service, a reminder's alarm. */
@RunWith(RobolectricTestRunner.class)
public class StartedAppTest {
    /**
     * Set anew by each serve() so that stop() can shut down the server of the same test.
     */
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
        // Runs before launch() so that the app starts as a user who is already past the tutorial.
        StartChain.loggedInPastTheTutorial();
        new StartChain(screen -> { }).launch();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Each call builds a new MenuActivity whose "destination" extra names the menu entry. setup()
     * takes it through create, start and resume, and the looper is idled before the host is read
     * so that the nav graph's first destination has been committed. Returns the NavHostFragment of
     * the menu layout.
     */
    private static NavHostFragment open(String menuType) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("destination", menuType);
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class, intent).setup();
        // Without this idle, the primary navigation fragment could still be unset when shown reads
        // it.
        StartChain.idle();
        return (NavHostFragment) menu.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_menu);
    }

    /**
     * The host's primary navigation fragment is the destination on screen. If that fragment is
     * null, the call throws; if it has not reached resumed, the assertion fails at this screen
     * rather than later.
     */
    private static Fragment shown(NavHostFragment host) {
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // A destination that was created but never resumed fails here.
        assertTrue(screen.isResumed());
        return screen;
    }

    @Test
    public void settingsScreens_attachAndShow() throws Exception {
        // Each pair is a destination extra and the simple class name of the fragment that extra
        // must show.
        String[][] screens = {{"menu_notification", "NotificationFragment"}, {"menu_reminder", "ReminderFragment"},
                {"menu_linked_service", "LinkedServiceFragment"}, {"menu_goal_weight", "GoalWeightFragment"},
                {"menu_weather", "WeatherSettingFirstFragment"}};
        for (String[] screen : screens) {
            assertEquals(screen[1], shown(open(screen[0])).getClass().getSimpleName());
        }
        // The account menu is checked on its own, because its second screen is reached by a nav
        // action rather than by an extra.
        NavHostFragment account = open("menu_account");
        assertEquals("AccountMenuFragment", shown(account).getClass().getSimpleName());
        // The action runs on the same host, so shown(account) then reads the new primary fragment.
        account.getNavController().navigate(R.id.action_account_menu_to_promotion_code);
        StartChain.idle();
        assertEquals("PromotionCodeInputFragment", shown(account).getClass().getSimpleName());
    }

    @Test
    public void stepCountService_schedulesItsStepSendWorker() throws Exception {
        // Only create() is called and no start command is sent, so the check shows that creating
        // the service alone enqueues the work.
        Robolectric.buildService(StepCountService.class).create();
        StartChain.idle();

        // A WorkRequest builder tags its request with the worker's class name, so this query finds
        // the ServiceWorker requests; get() blocks until the future completes.
        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag(ServiceWorker.class.getName()).get();
        // Any queued request passes, whatever its state.
        assertFalse(work.isEmpty());
    }

    @Test
    public void walkingReminder_isNotifiedAndSetAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The notification permission is granted, so the receiver is allowed to post.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true); // the user's grant in the system settings

        // Stands in for a fired alarm with request code 1 and the time "08:00" as extras. The idle
        // afterwards lets any work the receiver hands on finish before the checks run.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class)
                .putExtra("key_request_code", 1).putExtra("key_time", "08:00"));
        StartChain.idle();

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification is shown for the one alarm received.
        assertEquals(1, shown.size());
        // Its text begins with the alarm's time followed by a space, for example "08:00 " for the
        // "08:00" extra.
        assertTrue(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("08:00 "));
        // A scheduled alarm after the run shows that the reminder was set for its next time.
        assertFalse(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
    }

    @Test
    public void walkingReminder_withoutNotificationPermission_isNotShownButSetAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Same flow as the test above, but with the notification permission denied.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class)
                .putExtra("key_request_code", 1).putExtra("key_time", "08:00"));
        StartChain.idle();

        // With the permission denied, no notification is posted.
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        // The alarm is still set again, so a missing permission does not end the reminder.
        assertFalse(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
    }
}
