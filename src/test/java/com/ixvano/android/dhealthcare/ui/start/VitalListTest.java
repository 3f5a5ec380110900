/*
 * Robolectric tests that launch the app logged in and drive it into the my-log vital lists, then
 * read their rows back as shown text. One test checks the step list's daily totals and a hand edit
 * of one. Another enters a weight through the record button and deletes it from its row. The last
 * enters a blood pressure and finds it listed. Each list is reached the same way: select the
 * my-log tab, navigate to the vital-list pager at a position, take the page fragment of the wanted
 * class, then lay its RecyclerView out at a fixed size so its rows exist to be counted.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.FormatUtils;
import app.di.BaseApplication;
import app.di.SingletonComponent;
import app.mylog.vitals.BloodPressureListFragment;
import app.mylog.vitals.CyleNixListBaseFragment;
import app.mylog.vitals.StepDataEditSheet;
import app.mylog.vitals.StepDataListFragment;
import app.mylog.vitals.WeightDataEditSheet;
import app.mylog.vitals.WeightListFragment;
import app.cylenix.VitalInputSheet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragmentDirections;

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

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/** The my-log vital lists (view/v2/data/list): the month's days, a day's steps edited by hand, a row deleted. */
@RunWith(RobolectricTestRunner.class)
public class VitalListTest {
    /**
     * Started before each test and stopped after it, so no test sees another's server.
     */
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
    public void stepList_showsEachDayOfTheMonthOnce_andTheDaysTotalEnteredByHand() throws Exception {
        // Set before the launch, so the launch starts from this login state.
        StartChain.loggedInPastTheTutorial();
        // The step counter's hours: two of today and one of six days ago; the home sends the week's steps.
        ZonedDateTime today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS);
        // Six days back stays inside the week the home sends, but it may fall in the previous
        // month, which the expected list allows for below.
        ZonedDateTime earlier = today.minusDays(6);
        // Today's two hours add up to 1000 + 2000 = 3000 steps; the earlier day holds 4000.
        List<StepCountRecord> hours = List.of(new StepCountRecord(today.plusHours(1), 1000L, "android", false),
                new StepCountRecord(today.plusHours(2), 2000L, "android", false),
                new StepCountRecord(earlier.plusHours(12), 4000L, "android", false));
        // The application's own component, so the rows go into the same database the app reads.
        SingletonComponent app = (SingletonComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // insertEntries is a suspend call taking the continuation c, so runBlocking waits for the
        // rows to be written before the app launches.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.appDatabase.get().getStepCountDao().insertEntries(hours, c));
        // Launched only after the insert, so the list's first fetch already finds the rows.
        StartChain start = new StartChain(screen -> { }).launch();

        // Page 0 of the vital-list pager is the step list.
        Fragment list = openList(start, 0, StepDataListFragment.class);

        // The top row is today's total, 3000, formatted as the list formats it.
        List<String> expected = new ArrayList<>(List.of(FormatUtils.INSTANCE.formatLong(3000L)));
        // The earlier day is listed only within the same month: on the 20th the 14th shows 4000 as
        // a second row, but on the 3rd six days back lands in the previous month and only today's
        // row remains.
        if (earlier.getMonth() == today.getMonth()) {
            expected.add(FormatUtils.INSTANCE.formatLong(4000L));
        }
        assertEquals(expected, steps(list));
        // The list has taken the last update's stamp (its first one) before the edit, as it has by
        // the time a user edits: a newer stamp then refetches the month.
        StartChain.await(() -> ((CyleNixListBaseFragment) list).getSelectedRangeDate() != null);

        // Row 0 is today's row, the one whose total becomes 5000.
        RecyclerView rows = StartChain.find(list.requireView(), RecyclerView.class);
        rows.getChildAt(0).findViewById(R.id.edit_button).performClick();
        StartChain.idle();
        // The edit sheet is a child of the list fragment, found by its tag once idle has let it
        // show.
        StepDataEditSheet sheet = (StepDataEditSheet) list.getChildFragmentManager().findFragmentByTag("StepDataEditSheet");
        // The field as the sheet shows 5000 typed (its watcher writes the grouped form).
        sheet.getBinding().stepCount.setText(FormatUtils.INSTANCE.formatLong(5000L));
        sheet.getBinding().updateButton.performClick();
        // The edit replaces today's total rather than adding to it, so the expected top row is
        // 5000, not 3000 + 5000.
        expected.set(0, FormatUtils.INSTANCE.formatLong(5000L));
        // Polls for at most 20 rounds and stops as soon as the rows match; if they never do, the
        // assert below reports the last rows read.
        for (int i = 0; i < 20 && !expected.equals(steps(list)); i++) {
            StartChain.idle(); // the save, then the list's refetch
        }

        assertEquals(expected, steps(list));
    }

    @Test
    public void weightEnteredThroughTheRecordButton_isListedAndDeletedFromItsRow() throws Exception {
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        // Kept to reopen the list by navigation after the delete.
        NavHostFragment host = host(start);

        VitalInputSheet input = recordSheet(start);
        input.getBinding().weight.setText("60.5");
        input.getBinding().registerButton.performClick();
        StartChain.idle();

        // Page 1 is the weight list.
        Fragment list = openList(start, 1, WeightListFragment.class);
        RecyclerView rows = rows(list);
        // Exactly one row: the weight just entered, in a list that held none before.
        assertEquals(1, rows.getChildCount());

        rows.getChildAt(0).findViewById(R.id.edit_button).performClick();
        StartChain.idle();
        // As with the step sheet, it is found by tag in the list's child fragment manager.
        WeightDataEditSheet sheet = (WeightDataEditSheet) list.getChildFragmentManager().findFragmentByTag("WeightDataEditSheet");
        // The delete button is looked up on the sheet's dialog, not on a fragment view.
        sheet.requireDialog().findViewById(R.id.delete_button).performClick();
        StartChain.idle();
        // The list opened again (its update mark for a deletion is keyed by hidden type names).
        host.getNavController().popBackStack();
        // The same route with page 1, opened directly rather than through the tab.
        host.getNavController().navigate(MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalList(null, 1));
        StartChain.idle();

        // The page is looked up again because reopening the list made a new fragment, and the row
        // count is read from that new page.
        assertEquals(0, rows(host.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof WeightListFragment).findFirst().get()).getChildCount());
    }

    /** The blood-pressure list's rows show the time, pressure and pulse of the records the server sent. */
    @Test
    public void enteredBloodPressure_isListedWithItsTimePressureAndPulse() throws Exception {
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        VitalInputSheet input = recordSheet(start);
        // 128 and 82 are shown as "128/82", and 71 is shown as the pulse.
        input.getBinding().bloodPressureHi.setText("128");
        input.getBinding().bloodPressureLo.setText("82");
        input.getBinding().heartRate.setText("71");
        input.getBinding().registerButton.performClick();
        StartChain.idle();

        // Page 2 is the blood-pressure list.
        RecyclerView rows = rows(openList(start, 2, BloodPressureListFragment.class));
        StartChain.idle(); // the rows' posted binders

        // Each row becomes "time pressure pulse", the form the pattern below matches.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            shown.add(text(row, R.id.item_blood_pressure_value_time) + " " + text(row, R.id.item_blood_pressure_value_pressure)
                    + " " + text(row, R.id.item_blood_pressure_value_heart_rate));
        }
        // anyMatch, because other rows may be listed too; the time is matched only as two digits,
        // a colon and two digits, since the entry is stamped at the time of the run; the message
        // prints every row read.
        assertTrue(shown.toString(), shown.stream().anyMatch(row -> row.matches("\\d\\d:\\d\\d 128/82 71")));
    }

    private static NavHostFragment host(StartChain start) {
        // The main activity's nav host, which holds the tab screens and the record sheet.
        return (NavHostFragment) start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }

    /** The record button's input sheet. */
    private static VitalInputSheet recordSheet(StartChain start) throws Exception {
        start.current.findViewById(R.id.vital_record_button).performClick();
        StartChain.idle();
        // Unlike the edit sheets, the input sheet sits in the nav host's child fragment manager.
        return (VitalInputSheet) host(start).getChildFragmentManager().findFragmentByTag("VitalInputSheet");
    }

    /** The vital lists' page at position, opened from the my-log tab. */
    static Fragment openList(StartChain start, int position, Class<? extends Fragment> type) throws Exception {
        ((BottomNavigationView) start.current.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_my_log);
        StartChain.idle();
        // The list is opened after the tab switch, from the my-log screen, with null as the first
        // argument and the page position as the second.
        host(start).getNavController().navigate(MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalList(null, position));
        StartChain.idle();
        // The pager's pages are children of the shown fragment; get() throws if no page of the
        // type has been created.
        return host(start).getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get();
    }

    /** The list's rows, laid out. */
    static RecyclerView rows(Fragment list) {
        RecyclerView rows = StartChain.find(list.requireView(), RecyclerView.class);
        // Gives the RecyclerView an exact 1080 x 1920 size and lays it out, so it binds the rows
        // that fit; only those rows are counted as children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** The step counts that the list's rows show, top to bottom. */
    private static List<String> steps(Fragment list) {
        RecyclerView rows = rows(list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Reads each row's step text in child order, top to bottom.
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.item_step_value_step)).getText().toString());
        }
        return shown;
    }

    private static String text(View row, int id) {
        // The text of the row's TextView with that id; the view must exist and be a TextView, or
        // the cast or call fails.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
