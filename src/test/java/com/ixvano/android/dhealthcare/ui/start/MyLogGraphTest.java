/*
 * Checks the my-log tab's graphs against values entered through the app's own sheets. Each test
 * starts from the main activity launched in setup, in Tokyo time and on a device with a step
 * counter. The edit-sheet tests save a bowel movement or a sleepiness level, then open the
 * life-habit graph with a position argument. The vitals test enters weight and blood pressure
 * through the record sheet, then opens the vital graph for each. Points are read through
 * StartChain.points as x=y strings, with x the day of month minus 1, or the month minus 1 on the
 * yearly range. find looks for the resumed fragment of a type in the whole fragment tree, and the
 * log test reads the FA log tag.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.cylenix.VitalInputSheet;
import app.graph.CalendarGridPresenter;
import app.graph.QuateBexGraphFragment;
import app.graph.SleepinessGraphLegend;
import app.mission2.LifeHabitType;
import app.mylog.graph.BloodPressureCallbacks;
import app.mylog.graph.WeightGraphPageFragment;
import app.quatebex.LifeHabitDataEditSheet;
import app.quatebex.QuateBexEditSheet;
import app.quatebex.SleepinessListFragment;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragmentDirections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import server.DhcServer;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The my-log tab's graphs: vitals entered through the record button drawn on their day by the vital
 * graph pages; a life habit edited on its sheet reaches the server and its life-habit graph draws it;
 * a life habit list's edit and done taps are logged under their own names.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLogGraphTest {
    /**
     * Kept so stop can put back the default zone that setup replaces with Tokyo.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private DhcServer server;
    private StartChain start;

    @Before
    public void serve() throws Exception {
        // A device of the app's users: in Tokyo time, as the records the app posts, with a step counter.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        // Turns on the step counter feature for the shadow package manager before launch, so the
        // app starts as on a device that has one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        server = StartChain.serve(0);
        StartChain.loggedInPastTheTutorial();
        // The free plan that the first start registers (the yearly range needs one), there before the home asks for it.
        StartChain.admin("health_free_membership_GX/procedure", "{\"free_membership_procedure_type\":\"REGISTER\"}");
        start = new StartChain(screen -> { }).launch();
    }

    @After
    public void stop() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return (T) f;
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * The my-log tab first, then the life-habit graph with its position argument: here 0 opens the
     * sleepiness page and 2 the QuateBex page.
     */
    private NavHostFragment openTab(int position) throws Exception {
        BottomNavigationView tabs = start.current.findViewById(R.id.bottom_nav_view);
        tabs.setSelectedItemId(R.id.navigation_my_log);
        StartChain.idle();
        NavHostFragment host = (NavHostFragment) start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        Bundle tab = new Bundle();
        tab.putInt("position", position);
        host.getNavController().navigate(R.id.action_my_log_to_my_log_life_habits_graph, tab);
        StartChain.idle();
        return host;
    }

    @Test
    public void editedBowelMovement_reachesTheServer_andItsTabDrawsItOnItsDay() throws Exception {
        FragmentManager fm = start.current.getSupportFragmentManager();
        QuateBexEditSheet sheet = new QuateBexEditSheet();
        // Shown on the activity's own manager, as the edit sheet of the bowel tab.
        sheet.show(fm, "QuateBexEditSheet");
        StartChain.idle();
        // Value 5 chosen, then update, with the idle after update letting the post to the server
        // finish.
        sheet.requireDialog().findViewById(R.id.edit_feces_value_5).performClick();
        sheet.requireDialog().findViewById(R.id.update_button).performClick();
        StartChain.idle();

        QuateBexGraphFragment page = find(openTab(2).getChildFragmentManager(), QuateBexGraphFragment.class);
        CombinedChart chart = page.requireView().findViewById(R.id.graph_view);
        assertEquals(1, StartChain.points(chart).size());
        // The one point's x is the day of month minus 1: on the 15th it reads 14.
        assertEquals(String.valueOf(LocalDate.now().getDayOfMonth() - 1), StartChain.points(chart).get(0).split("=")[0]);
    }

    @Test
    public void editedSleepiness_reachesTheServer_andItsTabDrawsItOnItsDay() throws Exception {
        // The sheet as the sleepiness list opens it for a day's row.
        FragmentManager fm = start.current.getSupportFragmentManager();
        // The sheet for today's sleepiness row; the lookup below uses the literal tag, so
        // getEditSheetTag must give SleepinessDataEditSheet.
        LifeHabitDataEditSheet.Companion.newInstance(ZonedDateTime.now(), LifeHabitType.SLEEPINESS, null, null)
                .show(fm, LifeHabitDataEditSheet.Companion.getEditSheetTag(LifeHabitType.SLEEPINESS));
        StartChain.idle();
        LifeHabitDataEditSheet sheet = (LifeHabitDataEditSheet) fm.findFragmentByTag("SleepinessDataEditSheet");
        sheet.requireDialog().findViewById(R.id.rate_button_4).performClick();
        sheet.requireDialog().findViewById(R.id.update_button).performClick();
        StartChain.idle();

        SleepinessGraphLegend page = find(openTab(0).getChildFragmentManager(), SleepinessGraphLegend.class);
        assertNotNull(page);
        // Rate button 4 drawn at day minus 1: on the 15th the one point is 14=4.0.
        assertEquals(List.of((LocalDate.now().getDayOfMonth() - 1) + "=4.0"), StartChain.points(page.getBinding().graphView));
        assertEquals("4", page.getBinding().thisPeriodValue.getText().toString());

        // The calendar: the day's cell shows the level's icon (sleepiness' own for level 4).
        page.getBinding().graphSwitchButton.performClick();
        StartChain.idle();
        LocalDate today = LocalDate.now();
        // Cells before day 1 are the 1st's weekday (Monday 1 to Sunday 7) minus 1, then add the
        // day minus 1. For a month starting on Wednesday, the 15th is cell 2 + 14 = 16.
        int cell = today.withDayOfMonth(1).getDayOfWeek().getValue() - 1 + today.getDayOfMonth() - 1;
        CalendarGridPresenter.CalendarViewHolder day =
                (CalendarGridPresenter.CalendarViewHolder) page.getBinding().calendarView.findViewHolderForAdapterPosition(cell);
        // getCreatedFromResId tells which drawable resource the cell's icon came from.
        assertEquals(R.drawable.rate4_filled_nopad_24_off, shadowOf(day.getBinding().dayIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void lifeHabitListEditAndDone_logTheirOwnTaps() throws Exception {
        NavHostFragment host = openTab(0);
        Bundle tab = new Bundle();
        tab.putInt("position", 0);
        // From the graph to its list, position 0 again, so the list is the sleepiness list.
        host.getNavController().navigate(R.id.action_navigation_my_log_life_habits_graph_to_navigation_my_log_life_habits_list, tab);
        StartChain.idle();
        View list = find(host.getChildFragmentManager(), SleepinessListFragment.class).requireView();
        // Cleared so only lines logged by the two taps below are read.
        ShadowLog.clear();
        list.findViewById(R.id.my_log_vital_list_edit).performClick();
        list.findViewById(R.id.my_log_vital_list_edit_done).performClick();
        StartChain.idle();
        List<String> taps = new ArrayList<>();
        // Lines under the FA tag that name this list as target. The regex keeps only the target
        // value: a line holding Click_Target=log_lifestyle_list_sleepy_edit gives
        // log_lifestyle_list_sleepy_edit.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            if (item.msg.contains("Click_Target=log_lifestyle_list_sleepy")) {
                taps.add(item.msg.replaceAll(".*Click_Target=([a-z_]+).*", "$1"));
            }
        }
        // The order matters: edit first, then done.
        assertEquals(List.of("log_lifestyle_list_sleepy_edit", "log_lifestyle_list_sleepy_edit_edit_complete"), taps);
    }

    @Test
    public void enteredVitals_showOnTheirDay_andARangeSwitchRefetches() throws Exception {
        // The record button opens VitalInputSheet, found in the tree rather than by tag.
        start.current.findViewById(R.id.vital_record_button).performClick();
        StartChain.idle();
        VitalInputSheet sheet = find(start.current.getSupportFragmentManager(), VitalInputSheet.class);
        sheet.getBinding().weight.setText("61.5");
        sheet.getBinding().bloodPressureHi.setText("128");
        sheet.getBinding().bloodPressureLo.setText("82");
        sheet.getBinding().registerButton.performClick();
        StartChain.idle();

        BottomNavigationView tabs = start.current.findViewById(R.id.bottom_nav_view);
        tabs.setSelectedItemId(R.id.navigation_my_log);
        StartChain.idle();
        NavHostFragment host = (NavHostFragment) start.current.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        // Argument 1 opens the weight page of the vital graph; 2 opens blood pressure below.
        host.getNavController().navigate(MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalGraph(1, null, null));
        StartChain.idle();

        LocalDate today = LocalDate.now();
        WeightGraphPageFragment weight = find(host.getChildFragmentManager(), WeightGraphPageFragment.class);
        // One point at day minus 1: on the 15th, 14=61.5.
        assertEquals(List.of((today.getDayOfMonth() - 1) + "=61.5"), StartChain.points(weight.getBinding().graphView));
        assertEquals(String.valueOf(today.getMonthValue()), weight.getBinding().graphDateMonth.getText().toString());
        assertEquals("61.5", weight.getBinding().thisPeriodWeight.getText().toString());

        weight.getBinding().spinner.setSelection(1); // yearly
        StartChain.idle();
        // On the yearly range x is the month minus 1: in June the point reads 5=61.5.
        assertEquals(List.of((today.getMonthValue() - 1) + "=61.5"), StartChain.points(weight.getBinding().graphView));

        // The weight graph is popped first, so the next find meets the resumed blood pressure page
        // and not the stopped weight page.
        host.getNavController().popBackStack();
        host.getNavController().navigate(MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalGraph(2, null, null));
        StartChain.idle();
        BloodPressureCallbacks bloodPressure = find(host.getChildFragmentManager(), BloodPressureCallbacks.class);
        List<String> drawn = StartChain.points(bloodPressure.getBinding().graphView);
        // Both values of the reading sit at the same day's x; the drawn list is the failure
        // message, so a miss shows what was drawn.
        assertTrue(drawn.toString(), drawn.containsAll(List.of((today.getDayOfMonth() - 1) + "=128.0", (today.getDayOfMonth() - 1) + "=82.0")));
    }
}
