/*
 * Checks the home of a logged-in user against data seeded on a local test server. The test seeds a
 * walk mission with an 8000-step goal, one weather area with its forecast, and one notice. It
 * stores 5000 steps at yesterday's noon in the app's database and picks the weather area through
 * the menu. Then it launches the app, reads the home fragment's binding and compares each shown
 * value with the seeded data. Last, it taps the drawer's goal weight row and checks the
 * destination extra of the activity that row starts.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentHomeBinding;
import app.di.BaseApplication;
import app.di.SingletonComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity;

import entities.StepCountRecord;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.DhcServer;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

/** The home (view/v2/top) of a user whose steps were counted and who set the weather area in the menu; its drawer menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTopTest {
    /**
     * A new server comes from StartChain.serve before each test, and stop ends it after the test.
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
    public void home_showsYesterdaysStepsAgainstTheGoal_theWeatherOfTheAreaSet_andTheNewestNotice_andWiresTheDrawerMenu() throws Exception {
        // The aggr cond of 8000 is the value the yesterday indicator takes as its max at the first
        // assertion below.
        StartChain.admin("admin/missions", "[{\"mission_id\":\"walk\",\"mission_name\":\"Walk\",\"mission_type\":1,"
                + "\"aggr\":{\"type\":1,\"cond\":8000}}]");
        // One area object fills both the top categories and the area code list, so the menu offers
        // exactly one row; its city is the label the home shows.
        String area = "{\"area_code\":\"4410\",\"prefecture\":\"Tokyo\",\"city\":\"Tokyo\",\"top_category\":\"kanto\",\"sub_category\":\"tokyo\"}";
        StartChain.admin("admin/weather_areas", "{\"top_categories\":[" + area + "],\"area_code_list\":[" + area + "]}");
        // The forecast is keyed by the same area_code as the area, so choosing that area yields
        // these day status and advice texts.
        StartChain.admin("admin/weather", "{\"4410\":{\"day_status\":\"Sunny\",\"max_temp\":\"21\",\"min_temp\":\"12\","
                + "\"precip_prob\":\"10\",\"advice_text\":\"A good day for a walk\"}}");
        // The only notice, so its title is the one infoTitle must show.
        StartChain.admin("admin/information", "{\"items\":[{\"information_id\":\"1\",\"information\":\"Maintenance\","
                + "\"information_detail_url\":\"https://portal.example/info/1\"}]}");
        StartChain.loggedInPastTheTutorial();
        // Yesterday's steps (Tokyo's, the home's days), as the step counter stored them; the home sends the week's steps.
        SingletonComponent app = (SingletonComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // Now in Tokyo, minus one day, cut to midnight, plus twelve hours: run at 09:30 Tokyo
        // time, the stamp is yesterday's 12:00, well inside yesterday for the home's Tokyo days.
        StepCountRecord steps = new StepCountRecord(ZonedDateTime.now(ZoneId.of("Asia/Tokyo")).minusDays(1).truncatedTo(ChronoUnit.DAYS).plusHours(12), 5000L, "android", false);
        // insertEntries is a suspend function, so runBlocking supplies its continuation c and
        // waits until the row is stored, before the home reads the week.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.appDatabase.get().getStepCountDao().insertEntries(List.of(steps), c));
        // Done before launch, so the home finds the area already saved when it first loads the
        // weather.
        chooseWeatherArea();

        StartChain start = new StartChain(screen -> { }).launch();
        // Moves the main looper's clock one second ahead, so work the home posted with short
        // delays has run before its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        NavHostFragment host = (NavHostFragment) start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        FragmentHomeBinding home = ((HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding();
        // The seventh indicator of the weekly row is the one read as yesterday's.
        CircularProgressIndicator yesterday = home.weeklyStepCountIndicator6.findViewById(R.id.step_count_indicator);
        assertEquals(8000, yesterday.getMax());
        // 5000 of the 8000 goal: the stored steps against the mission's cond.
        assertEquals(5000, yesterday.getProgress());
        assertEquals("Tokyo", home.weatherArea.getText().toString());
        assertEquals("Sunny", home.weatherDate.getText().toString());
        assertEquals("A good day for a walk", home.adviceText.getText().toString());
        assertEquals("Maintenance", home.infoTitle.getText().toString());
        // The drawer's goal weight row, wired from the home's menu, opens its setting.
        start.current.findViewById(R.id.menu_goal_weight).performClick();
        // The drawer row starts an activity carrying the same destination extra that MenuActivity
        // reads to pick its screen, as chooseWeatherArea uses it.
        assertEquals("menu_goal_weight", shadowOf(start.current).getNextStartedActivity().getStringExtra("destination"));
    }

    /** The menu's weather setting: the area's row, then done. */
    private static void chooseWeatherArea() throws Exception {
        // StartChain.createProviders runs before the menu activity is built.
        StartChain.createProviders();
        // The destination extra selects the menu's weather screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("destination", "menu_weather");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        StartChain.idle();
        Fragment weather = ((NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_menu))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // A RecyclerView makes its row views only once measured and laid out, so without these
        // calls getChildAt(0) would find no row.
        RecyclerView areas = StartChain.find(weather.requireView(), RecyclerView.class);
        areas.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        areas.layout(0, 0, 1080, 1920);
        // Row 0 is the one seeded area.
        areas.getChildAt(0).performClick();
        StartChain.idle();
        // Submit saves the chosen area; the idle after it lets that save finish before the test
        // goes on.
        weather.requireView().findViewById(R.id.weather_setting_submit_button).performClick();
        StartChain.idle();
    }
}
