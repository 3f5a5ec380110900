/*
 * Runs the step mission and step display paths on a device whose default zone is chosen so that
 * its date differs from Tokyo's at run time. The first test posts two step missions, adds steps
 * through the app's step count repository, and checks the present toast, the step value on the my
 * log, that a second start shows only the newly passed mission, and that an earlier day's mission
 * row is deleted. The second test stores records at the first and last hour of Tokyo's yesterday
 * and checks that the home's week bar, the step list and the monthly step graph each treat them as
 * one 2000-step day. serve() changes the default zone and stop() restores it.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.DateUtils;
import app.alarm.FormatUtils;
import app.di.BaseApplication;
import app.di.SingletonComponent;
import app.mylog.graph.StepGraphFragment;
import app.mylog.vitals.StepDataListFragment;
import app.repository.StepCountRepositoryImpl;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragment;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragmentDirections;

import entities.MissionRecord;
import entities.StepCountRecord;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.DhcServer;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.IntStream;

/**
 * A step mission's mark passed on a device whose day is not Tokyo's: the steps are sent, the present
 * shows once and the my log top shows them (the missions' and the my log's day is Tokyo's).
 */
@RunWith(RobolectricTestRunner.class)
public class StepMissionDayTest {
    /**
     * Captured when the test instance is built, before serve() changes the default zone, so that
     * stop() can put the original back.
     */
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
        // Restoring the zone keeps later tests in the same JVM from running in the shifted zone.
        TimeZone.setDefault(zone);
    }

    @Test
    public void stepsPassingAMissionsMark_showThePresentOnce_andOnTheMyLogTop() throws Exception {
        // Two step missions are posted: Walk at 100 steps and Run at 140.
        StartChain.admin("admin/missions", "[{\"mission_id\":\"walk-100\",\"mission_name\":\"Walk\",\"mission_type\":1,"
                + "\"stop_status\":\"0\",\"aggr\":{\"type\":1,\"cond\":100}},{\"mission_id\":\"run-140\",\"mission_name\":\"Run\","
                + "\"mission_type\":1,\"stop_status\":\"0\",\"aggr\":{\"type\":1,\"cond\":140}}]");
        MainActivity main = (MainActivity) new StartChain(screen -> { }).launch().current;
        // The step counter's 120 steps, added to this hour as the step service adds a reading.
        StepCountRepositoryImpl steps = ((SingletonComponent) ((BaseApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).stepCountRepository.get();
        // runBlocking waits for the suspend call to complete; done is the continuation that a
        // Kotlin suspend function takes as its last parameter when it is called from Java.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> steps.deleteRecordsBefore(120L, done));

        // 120 steps pass Walk's 100 but not Run's 140, so only Walk's present is expected at this
        // point.
        String present = main.getString(R.string.msg_get_present, "Walk");
        StartChain.await(() -> main.getPrimaryToast() != null && StartChain.shows(main.getPrimaryToast(), present));

        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_my_log);
        // The tab change is committed before the host is read.
        StartChain.idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The my log top shows the 120 steps on the device's day.
        assertEquals("120", ((MyLogFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().stepValue.getText().toString());

        // A later start on the same day, with an earlier day's mission row stored: 30 more steps pass the next mark.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> StartChain.database().getMissionDao().insertRecords(
                List.of(new MissionRecord("old", 1, 0, "", "", 0f, "20000101", false)), done));
        // A second launch reads the same database, which now also holds the old mission row.
        MainActivity later = (MainActivity) new StartChain(screen -> { }).launch().current;
        // 120 + 30 = 150 passes Run's 140, so Run's present is expected on this start.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> steps.deleteRecordsBefore(30L, done));
        View shown = later.getWindow().getDecorView();
        StartChain.await(() -> StartChain.shows(shown, main.getString(R.string.msg_get_present, "Run")));
        // Walk's present, already shown on the first start, must not be shown again.
        assertFalse(StartChain.shows(shown, present));
        // After the later start, no mission row with the old date is left.
        assertEquals(0, StartChain.count("SELECT COUNT(*) FROM missions WHERE date = '20000101'"));
    }

    @Test
    public void aTokyoDaysSteps_areOneDayInTheHomesWeek_theStepListAndTheStepGraph() throws Exception {
        // A single mission with a goal of 8000 steps is posted.
        StartChain.admin("admin/missions", "[{\"mission_id\":\"walk\",\"mission_name\":\"Walk\",\"mission_type\":1,"
                + "\"aggr\":{\"type\":1,\"cond\":8000}}]");
        // Tokyo's yesterday: 1000 steps in its first hour and 1000 in its last, which are two of the device's days.
        ZonedDateTime yesterday = LocalDate.now(ZoneId.of("Asia/Tokyo")).minusDays(1).atStartOfDay(ZoneId.of("Asia/Tokyo"));
        // Each record is moved to the device zone. In UTC-12, Tokyo's 00:00 on a day D is 03:00 on
        // D-1 and its 23:00 is 02:00 on D; in UTC+14 they are 05:00 on D and 04:00 on D+1. Either
        // way the two records fall on two different device days.
        List<StepCountRecord> hours = List.of(new StepCountRecord(yesterday.withZoneSameInstant(ZoneId.systemDefault()), 1000L, "android", false),
                new StepCountRecord(yesterday.plusHours(23).withZoneSameInstant(ZoneId.systemDefault()), 1000L, "android", false));
        // The records go straight in through the DAO, bypassing the step service.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> StartChain.database().getStepCountDao().insertEntries(hours, c));
        StartChain start = new StartChain(screen -> { }).launch();

        NavHostFragment host = (NavHostFragment) start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The test expects this bar, the sixth indicator of the week, to be Tokyo's yesterday; the
        // label check below confirms it.
        View bar = ((HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().weeklyStepCountIndicator6;
        // A progress of 2000 is 1000 + 1000, meaning both hours were summed into one bar.
        StartChain.await(() -> ((CircularProgressIndicator) bar.findViewById(R.id.step_count_indicator)).getProgress() == 2000);
        // The bar's label is the short Japanese weekday name of Tokyo's yesterday.
        assertEquals(yesterday.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.JAPANESE), ((TextView) bar.findViewById(R.id.day)).getText().toString());

        // The list and the graph's monthly view open on the device's month; there too when it holds Tokyo's yesterday.
        if (YearMonth.now().equals(YearMonth.from(yesterday))) {
            // Opens the vital list at index 0 with StepDataListFragment and reads its rows.
            RecyclerView rows = VitalListTest.rows(VitalListTest.openList(start, 0, StepDataListFragment.class));
            String day = DateUtils.formatDateJpD(yesterday);
            // Some row must show both the formatted date and the formatted total of 2000; the
            // row's position is not checked.
            assertTrue(IntStream.range(0, rows.getChildCount()).mapToObj(rows::getChildAt)
                    .anyMatch(row -> StartChain.shows(row, day) && StartChain.shows(row, FormatUtils.INSTANCE.formatLong(2000L))));

            // Returns to the my log before the graph is opened from it.
            host.getNavController().popBackStack();
            // Pager position 0 is the step graph.
            host.getNavController().navigate(MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalGraph(0, null, null));
            StartChain.idle();
            // The graph destination's child fragments are the pager pages, and the filter picks
            // the resumed StepGraphFragment.
            Fragment graph = host.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().stream()
                    .filter(page -> page instanceof StepGraphFragment && page.isResumed()).findFirst().get();
            ((StepGraphFragment) graph).getSpinner().setSelection(2); // monthly
            // The range change is committed before the points are read.
            StartChain.idle();
            // A single point is expected, with the zero-based day index as x: Tokyo's yesterday on
            // the 5th, for example, gives "4=2000.0".
            assertEquals(List.of((yesterday.getDayOfMonth() - 1) + "=2000.0"),
                    StartChain.points(graph.requireView().findViewById(R.id.graph_view)));
        }
    }
}
