/*
 * Walks a new user's first start by touches alone through StartChain.touch, which fails unless
 * each control is shown, not 0 px, inside the window and uppermost at its centre, and which logs
 * the screen after each touch. Each test starts the server on a free port and stops it afterwards.
 * The test then compares the logged screens with the expected walk, one entry per step.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.android.dhealthcare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.DhcServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The first start on a phone of 360 by 740 dp, drawn with native graphics, by a finger's touches:
 * each control on the way must be on the screen, not 0 px, and take the touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    private DhcServer server;
    /**
     * Filled by the StartChain's log, one name per launch, follow, step or touch; JUnit builds a
     * new instance for each test, so each test starts with an empty list.
     */
    private final List<String> screens = new ArrayList<>();

    @Before
    public void serve() throws Exception {
        // Port 0 lets the server take any free port; serve also clears the login SDK's singletons
        // and points the app's host properties at this server.
        server = StartChain.serve(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void firstStart_byTouch_reachesEachTab() throws Exception {
        StartChain start = new StartChain(screens::add).launch();
        start.touch(start.current.findViewById(R.id.agree_button)).logIn().passOverview();
        start.touch(start.current.findViewById(R.id.profile_height));
        // With passOverview's own entry, the height field and the three keys give the five
        // navigation_profile entries; the profile's done touch is the first to log
        // navigation_interest_worry_setting.
        for (int key : new int[] {R.id.custom_keyboard_cell_1, R.id.custom_keyboard_cell_7, R.id.custom_keyboard_cell_0}) {
            start.touch(start.current.findViewById(key));
        }
        start.touch(start.current.findViewById(R.id.profile_done_button));
        // The grid is laid out at the configured screen size, so unlike passInterests it is not
        // measured by hand; its first child must lie on the screen for touch to pass.
        RecyclerView grid = start.current.findViewById(R.id.recycler_view);
        start.touch(grid.getChildAt(0).findViewById(R.id.trouble_button));
        // Granted before done is touched, so the permission screen's system dialogs do not stop
        // the walk.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS);
        start.touch(start.current.findViewById(R.id.interest_worry_setting_done_button)).passTutorial();
        // Each tab is looked up inside the bottom navigation view; ending on home checks the way
        // back to the first tab.
        for (int tab : new int[] {R.id.navigation_my_log, R.id.navigation_medical, R.id.navigation_present, R.id.navigation_home}) {
            start.touch(start.current.findViewById(R.id.bottom_nav_view).findViewById(tab));
        }

        // Seventeen entries: one for the splash, one for follow and one for each later touch or
        // step.
        assertEquals(List.of("SplashActivity", "StartActivity / navigation_term", "StartActivity / navigation_login",
                "StartActivity / navigation_overview", "StartActivity / navigation_profile",
                "StartActivity / navigation_profile", "StartActivity / navigation_profile", "StartActivity / navigation_profile",
                "StartActivity / navigation_profile", "StartActivity / navigation_interest_worry_setting",
                "StartActivity / navigation_interest_worry_setting", "StartActivity / navigation_tutorial",
                "MainActivity / navigation_home", "MainActivity / navigation_my_log", "MainActivity / navigation_medical",
                "MainActivity / navigation_present", "MainActivity / navigation_home"), screens);
    }
}
