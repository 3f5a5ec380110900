package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.cylenix.VitalInputSheet;
import app.mylog.graph.BloodPressureCallbacks;
import app.mylog.graph.WeightGraphPageFragment;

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

import server.DhcServer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** Vitals entered through the record button, then drawn on their day by the my-log tab's vital graph pages. */
@RunWith(RobolectricTestRunner.class)
public class VitalGraphTest {
    private final TimeZone zone = TimeZone.getDefault();
    private DhcServer server;
    private StartChain start;

    @Before
    public void serve() throws Exception {
        // A device of the app's users: in Tokyo time, as the records the app posts, with a step counter.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        server = StartChain.serve(0);
        StartChain.loggedInPastTheTutorial();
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

    /** The chart's points as "x=y". */
    private static List<String> points(CombinedChart chart) {
        List<String> points = new ArrayList<>();
        for (n5.a_2 set : ((j5.k_2) chart.getData()).j.i) {
            for (j5.m_2 e : ((j5.d_2) set).getEntries()) {
                points.add((int) e.b() + "=" + e.c());
            }
        }
        return points;
    }

    @Test
    public void enteredVitals_showOnTheirDay_andARangeSwitchRefetches() throws Exception {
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
        host.getNavController().navigate(MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalGraph(1, null, null));
        StartChain.idle();

        LocalDate today = LocalDate.now();
        WeightGraphPageFragment weight = find(host.getChildFragmentManager(), WeightGraphPageFragment.class);
        assertEquals(List.of((today.getDayOfMonth() - 1) + "=61.5"), points(weight.getBinding().graphView));
        assertEquals(String.valueOf(today.getMonthValue()), weight.getBinding().graphDateMonth.getText().toString());
        assertEquals("61.5", weight.getBinding().thisPeriodWeight.getText().toString());

        weight.getBinding().spinner.setSelection(1); // yearly
        StartChain.idle();
        assertEquals(List.of((today.getMonthValue() - 1) + "=61.5"), points(weight.getBinding().graphView));

        host.getNavController().popBackStack();
        host.getNavController().navigate(MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalGraph(2, null, null));
        StartChain.idle();
        BloodPressureCallbacks bloodPressure = find(host.getChildFragmentManager(), BloodPressureCallbacks.class);
        List<String> drawn = points(bloodPressure.getBinding().graphView);
        assertTrue(drawn.toString(), drawn.containsAll(List.of((today.getDayOfMonth() - 1) + "=128.0", (today.getDayOfMonth() - 1) + "=82.0")));
    }
}
