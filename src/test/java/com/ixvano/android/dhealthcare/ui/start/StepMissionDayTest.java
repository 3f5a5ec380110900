package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.di.BaseApplication;
import app.di.SingletonComponent;
import app.repository.StepCountRepositoryImpl;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragment;

import entities.MissionRecord;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.DhcServer;

import java.time.ZonedDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.TimeZone;

/**
 * A step mission's mark passed on a device whose day is not Tokyo's: the steps are sent, the present
 * shows once and the my log top shows them (the missions' and the my log's day is Tokyo's).
 */
@RunWith(RobolectricTestRunner.class)
public class StepMissionDayTest {
    private final TimeZone zone = TimeZone.getDefault();
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        // A zone whose date differs from Tokyo's now: 21 hours behind it before Tokyo's 21:00, 5 ahead after.
        TimeZone.setDefault(TimeZone.getTimeZone(ZonedDateTime.now(ZoneId.of("Asia/Tokyo")).getHour() < 21 ? "Etc/GMT+12" : "Pacific/Kiritimati"));
        server = StartChain.serve(0);
        StartChain.loggedInPastTheTutorial();
    }

    @After
    public void stop() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    @Test
    public void stepsPassingAMissionsMark_showThePresentOnce_andOnTheMyLogTop() throws Exception {
        StartChain.admin("admin/missions", "[{\"mission_id\":\"walk-100\",\"mission_name\":\"Walk\",\"mission_type\":1,"
                + "\"stop_status\":\"0\",\"aggr\":{\"type\":1,\"cond\":100}},{\"mission_id\":\"run-140\",\"mission_name\":\"Run\","
                + "\"mission_type\":1,\"stop_status\":\"0\",\"aggr\":{\"type\":1,\"cond\":140}}]");
        MainActivity main = (MainActivity) new StartChain(screen -> { }).launch().current;
        // The step counter's 120 steps, added to this hour as the step service adds a reading.
        StepCountRepositoryImpl steps = ((SingletonComponent) ((BaseApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).stepCountRepository.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> steps.deleteRecordsBefore(120L, done));

        String present = main.getString(R.string.msg_get_present, "Walk");
        StartChain.await(() -> main.getPrimaryToast() != null && StartChain.shows(main.getPrimaryToast(), present));

        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_my_log);
        StartChain.idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        assertEquals("120", ((MyLogFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().stepValue.getText().toString());

        // A later start on the same day, with an earlier day's mission row stored: 30 more steps pass the next mark.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> StartChain.database().getMissionDao().insertRecords(
                List.of(new MissionRecord("old", 1, 0, "", "", 0f, "20000101", false)), done));
        MainActivity later = (MainActivity) new StartChain(screen -> { }).launch().current;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> steps.deleteRecordsBefore(30L, done));
        View shown = later.getWindow().getDecorView();
        StartChain.await(() -> StartChain.shows(shown, main.getString(R.string.msg_get_present, "Run")));
        assertFalse(StartChain.shows(shown, present));
        assertEquals(0, StartChain.count("SELECT COUNT(*) FROM missions WHERE date = '20000101'"));
    }
}
