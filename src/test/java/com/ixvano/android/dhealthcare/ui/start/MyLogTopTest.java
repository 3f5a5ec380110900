/*
 * Checks the my-log tab's top after step and weight records were posted for yesterday and today:
 * the step value shows today's total, and both step and weight show a change against an earlier
 * day. The setup posts the records to the portal's activities endpoint before the app starts. It
 * then logs in past the tutorial, selects the my-log tab and keeps the fragment's binding in a
 * field that both tests read. The server that the setup starts is stopped after each test.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import server.DhcServer;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import app.databinding.FragmentMyLogBinding;

/** The my log top after steps and weights were sent on two days: today's values against the last ones. */
@RunWith(RobolectricTestRunner.class)
public class MyLogTopTest {
    /**
     * Prints an instant with its offset, so a Tokyo time is written with +09:00 and the server
     * gets the same instant the test computed.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ssXXX");
    private DhcServer server;
    private FragmentMyLogBinding top;

    /**
     * Builds one JSON record holding a single activity field. The value is quoted as a string even
     * for numbers, and nothing is escaped, so field and value must not contain quotes.
     */
    private static String record(ZonedDateTime at, String field, String value) {
        return "{\"measured_at\":\"" + TIME.format(at) + "\",\"activity\":{\"" + field + "\":\"" + value
                + "\"},\"device_type\":\"ANDROID\",\"device_id\":\"device-1\"}";
    }

    @Before
    public void openMyLog() throws Exception {
        server = StartChain.serve(0);
        // The app keeps its days in Tokyo time (DateUtils.toTokyoTime).
        ZonedDateTime today = ZonedDateTime.now(ZoneId.of("Asia/Tokyo")).truncatedTo(ChronoUnit.DAYS);
        ZonedDateTime yesterday = today.minusDays(1);
        // Today's steps are 2000 at 00:00 and 3000 at 01:00, which gives the 5000 that the first
        // test expects. Yesterday's 3000 + 1000 steps and its 60.0 weight, against today's 61.0,
        // give the earlier day that both changes are measured from. The list is not in time order:
        // yesterday's weight at 08:00 comes after its steps.
        String records = String.join(",", record(yesterday.plusHours(9), "step_count", "3000"),
                record(yesterday.plusHours(10), "step_count", "1000"), record(yesterday.plusHours(8), "weight", "60.0"),
                record(today.plusHours(0), "step_count", "2000"), record(today.plusHours(1), "step_count", "3000"),
                record(today.plusHours(2), "weight", "61.0"));
        // The records are sent, and the response is closed, before the app is launched, so they
        // are already on the server when the my-log screen loads.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("dhc.host.portal") + "api/v2/activities")
                .post(RequestBody.create("{\"records\":[" + records + "]}", MediaType.get("application/json"))).build()).execute().close();
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        ((BottomNavigationView) start.current.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_my_log);
        // Idling lets the tab change settle before the nav host's primary fragment is read.
        // Without it, the lookup could still return the home fragment and the cast would fail.
        StartChain.idle();
        NavHostFragment host = (NavHostFragment) start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        top = ((MyLogFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void steps_showTheDaysTotal() {
        // Uses the same grouped format as the screen, so 5000 is compared as "5,000" or as the
        // locale's own separator, without fixing a locale.
        assertEquals(String.format("%,d", 5000), top.stepValue.getText().toString());
    }

    @Test
    public void stepsAndWeight_showTheirChangeSinceTheLastDay() {
        assertNotNull(top.stepDiff.getDrawable());
        // "--月--日" is the placeholder shown when there is no reference day. A non-null arrow
        // drawable together with a real date means a change was computed.
        assertNotEquals("--月--日", top.stepRefDate.getText().toString());
        assertNotNull(top.weightDiff.getDrawable());
        assertNotEquals("--月--日", top.weightRefDate.getText().toString());
    }
}
