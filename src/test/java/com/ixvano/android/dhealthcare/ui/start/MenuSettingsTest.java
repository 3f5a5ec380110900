/*
 * Drives the menu's settings screens one MenuActivity at a time, each opened with the destination
 * extra that the drawer's rows set. Setup seeds two record missions and one linked service on the
 * server, logs in and launches the app once. Most tests change a setting, tap done and check that
 * the activity finishes. They then open a fresh MenuActivity on the same screen to show the value
 * was stored and not only shown. The goal weight test works the screen's own keyboard through
 * keys, and lists are measured and laid out by laidOut before their rows are read.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.component.CustomKeyboard;
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity;
import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightFragment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.DhcServer;

/** The menu's settings screens that save or list: record mission, profile, goal weight, linked services. */
@RunWith(RobolectricTestRunner.class)
public class MenuSettingsTest {
    /**
     * A new server each test from StartChain.serve, stopped in stop.
     */
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        // The record missions give the list two rows (walk, then weigh), and the service gives the
        // linked list its one row.
        server = StartChain.serve(0);
        // The master data the screens offer.
        admin("admin/record_missions", "[{\"id\":\"walk\",\"title\":\"Walk\"},{\"id\":\"weigh\",\"title\":\"Weigh\"}]");
        admin("admin/services", "[{\"apl_name\":\"Scale\",\"contents_id\":\"scale-1\","
                + "\"apl_url\":\"https://link.example/scale\",\"display_order\":1}]");
        StartChain.loggedInPastTheTutorial();
        new StartChain(screen -> { }).launch();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Posts the JSON to the admin path under the dhc.host.json host and closes the response, so
     * the seed is in place before the call returns.
     */
    private static void admin(String path, String json) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("dhc.host.json") + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute().close();
    }

    /** The menu activity as the drawer's rows start it. */
    private static MenuActivity open(String menuType) throws Exception {
        // The destination extra picks which settings screen the menu's nav host shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("destination", menuType);
        // setup takes the activity through create, start and resume, and the idle after it lets
        // the screen's loads finish.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        StartChain.idle();
        return menu;
    }

    private static Fragment shown(MenuActivity menu) {
        return ((NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_menu))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * A 1080 by 1920 pass so the RecyclerView binds its rows as child views; unmeasured,
     * getChildAt would return null.
     */
    private static RecyclerView laidOut(View screen) {
        RecyclerView list = StartChain.find(screen, RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void recordMission_chosenIsStoredAndReopensChecked() throws Exception {
        MenuActivity menu = open("menu_record_mission");
        // Child 1 is the second mission, weigh.
        laidOut(shown(menu).requireView()).getChildAt(1).performClick();
        StartChain.idle();
        menu.findViewById(R.id.record_mission_done_button).performClick();
        StartChain.idle();
        assertTrue(menu.isFinishing());

        // A fresh activity: walk unchecked and weigh checked shows the choice was stored, not kept
        // in the first screen.
        RecyclerView again = laidOut(shown(open("menu_record_mission")).requireView());
        assertFalse(((CheckBox) again.getChildAt(0).findViewById(R.id.selected)).isChecked());
        assertTrue(((CheckBox) again.getChildAt(1).findViewById(R.id.selected)).isChecked());
    }

    @Test
    public void profileFromTheMenu_savesAndReturns() throws Exception {
        MenuActivity menu = open("menu_profile");
        ((EditText) menu.findViewById(R.id.profile_height)).setText("170");
        menu.findViewById(R.id.profile_done_button).performClick();
        StartChain.idle();

        assertTrue(menu.isFinishing());
        // The profile screen is still the one shown while the activity finishes.
        assertEquals("ProfileFragment", shown(menu).getClass().getSimpleName());
        // Reopened, the height field shows 170, so done saved it.
        assertEquals("170", ((EditText) open("menu_profile").findViewById(R.id.profile_height)).getText().toString());
    }

    @Test
    public void goalWeightKeys_goOnFromTheTextTheFieldKeepsAfterARefusedKey() throws Exception {
        MenuActivity menu = open("menu_goal_weight");
        // The 4 is refused after 1, 2 and 3, the field keeps 123, and the point and 5 go on from
        // that text to give 123.5.
        assertEquals("123.5", keys(menu, "1", "2", "3", "4", ".", "5"));
        menu.findViewById(R.id.goal_weight_done_button).performClick();
        StartChain.idle();
        // Done saves the weight and finishes the menu.
        assertTrue(menu.isFinishing());

        // Saved and shown again; a second decimal is refused, and one delete takes the one shown.
        assertEquals("123.", keys(open("menu_goal_weight"), "5", null));
    }

    @Test
    public void autoLotterySwitch_aTapFlipsItOnceAndStoresIt() throws Exception {
        SwitchCompat toggle = open("menu_auto_lottery").findViewById(R.id.auto_lottery_switch);
        // A down at time 0 and an up at 50 ms, both at (0,0), make one tap, so the switch should
        // flip exactly once.
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 0, 0, 0));
        StartChain.idle();
        assertTrue(toggle.isChecked());
        // A fresh activity reads the switch as on, so the flip was stored.
        assertTrue(((SwitchCompat) open("menu_auto_lottery").findViewById(R.id.auto_lottery_switch)).isChecked());
    }

    /** The goal weight's own keyboard: each key (null, the delete) pressed; the field's text. */
    private static String keys(MenuActivity menu, String... keys) throws Exception {
        // The field gets focus first, and the idle lets the fragment react before its keyboard is
        // fetched and pressed.
        EditText field = ((GoalWeightFragment) shown(menu)).getBinding().goalWeight;
        field.requestFocus();
        StartChain.idle();
        CustomKeyboard keyboard = ((GoalWeightFragment) shown(menu)).getBinding().customKeyboard;
        for (String key : keys) {
            (key == null ? keyboard.getDeleteCell() : keyboard.findKeyByText(key)).performClick();
            StartChain.idle();
        }
        // The field's text after the last key, refused keys included.
        return field.getText().toString();
    }

    @Test
    public void linkedServices_listTheirRowsAndARowOpensItsLinkPage() throws Exception {
        MenuActivity menu = open("menu_linked_service");
        RecyclerView list = laidOut(shown(menu).requireView());
        // One seeded service, one row.
        assertEquals(1, list.getChildCount());

        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, at the row's (10,10); the screen must then be
        // ValidicAuthFragment.
        list.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        StartChain.idle();
        assertEquals("ValidicAuthFragment", shown(menu).getClass().getSimpleName());
    }
}
