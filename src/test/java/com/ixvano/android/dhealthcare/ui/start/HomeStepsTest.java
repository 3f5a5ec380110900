package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixvano.android.dhealthcare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

import java.time.Duration;
import java.util.TimeZone;

/** The home's steps, for a user in Japan time: the retries of a failed send, a device without a step counter (the send at a mission's mark: StepMissionDayTest). */
@RunWith(RobolectricTestRunner.class)
public class HomeStepsTest {
    private final TimeZone zone = TimeZone.getDefault();
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        // A user in Japan time (elsewhere the home first asks about the time zone, msg_timezone_not_jst).
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        server = StartChain.serve(0);
        StartChain.loggedInPastTheTutorial();
    }

    @After
    public void stop() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    @Test
    public void failedStepSend_retriesAfterEachAttemptsDelay_andStopsAfterTheLast() throws Exception {
        StartChain.admin("admin/activities/outage", "100");
        new StartChain(screen -> { }).launch();
        StartChain.await(() -> posts() > 0);
        int posts = posts(); // the home's first sends, failed
        for (long delay : new long[] {60, 300, 900}) {
            pass(delay - 1);
            assertEquals(posts, posts());
            pass(1);
            assertEquals(++posts, posts());
        }
        pass(24 * 3600);
        assertEquals(posts, posts());
    }

    @Test
    public void withoutAStepCounter_theHomeOpensAndTheDialogShowsOnce() throws Exception {
        StartChain first = new StartChain(screen -> { }).launch();
        assertEquals("MainActivity / navigation_home", first.screen());
        DialogFragment dialog = (DialogFragment) homeFragments(first).findFragmentByTag("ConfirmDialog");
        assertEquals(first.current.getString(R.string.msg_not_has_feature_sensor_step), dialog.requireArguments().getString("message"));
        assertTrue(dialog.getDialog().isShowing());

        StartChain second = new StartChain(screen -> { }).launch();
        assertEquals("MainActivity / navigation_home", second.screen());
        assertNull(homeFragments(second).findFragmentByTag("ConfirmDialog"));
    }

    private static FragmentManager homeFragments(StartChain start) {
        return start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main).getChildFragmentManager();
    }

    private int posts() {
        synchronized (server) {
            return server.activityPosts;
        }
    }

    /** The time passes on the main thread's clock, and the sends it started are answered. */
    private static void pass(long seconds) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        StartChain.idle();
    }

}
