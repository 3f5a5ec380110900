package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cylenix.VitalInputSheet;
import app.mylog.vitals.BloodPressureListFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragmentDirections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

import java.util.ArrayList;
import java.util.List;

/** The blood-pressure list's rows show the time, pressure and pulse of the records the server sent. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureRowsTest {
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
    public void enteredBloodPressure_isListedWithItsTimePressureAndPulse() throws Exception {
        StartChain.loggedInPastTheTutorial();
        StartChain start = new StartChain(screen -> { }).launch();
        NavHostFragment host = (NavHostFragment) start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        start.current.findViewById(R.id.vital_record_button).performClick();
        StartChain.idle();
        VitalInputSheet input = (VitalInputSheet) host.getChildFragmentManager().findFragmentByTag("VitalInputSheet");
        input.getBinding().bloodPressureHi.setText("128");
        input.getBinding().bloodPressureLo.setText("82");
        input.getBinding().heartRate.setText("71");
        input.getBinding().registerButton.performClick();
        StartChain.idle();

        ((BottomNavigationView) start.current.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_my_log);
        StartChain.idle();
        host.getNavController().navigate(MyLogFragmentDirections.Companion.actionMyLogToMyLogVitalList(null, 2));
        StartChain.idle();
        Fragment list = host.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof BloodPressureListFragment).findFirst().get();
        RecyclerView rows = StartChain.find(list.requireView(), RecyclerView.class);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        StartChain.idle(); // the rows' posted binders

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            shown.add(text(row, R.id.item_blood_pressure_value_time) + " " + text(row, R.id.item_blood_pressure_value_pressure)
                    + " " + text(row, R.id.item_blood_pressure_value_heart_rate));
        }
        assertTrue(shown.toString(), shown.stream().anyMatch(row -> row.matches("\\d\\d:\\d\\d 128/82 71")));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
