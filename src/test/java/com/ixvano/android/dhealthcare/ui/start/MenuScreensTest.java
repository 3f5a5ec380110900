package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.DhcServer;

/** The menu's settings screens open in MenuActivity through their Hilt bases. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
        StartChain.loggedInPastTheTutorial();
        new StartChain(screen -> { }).launch();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static NavHostFragment open(String menuType) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("destination", menuType);
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class, intent).setup();
        StartChain.idle();
        return (NavHostFragment) menu.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_menu);
    }

    private static Fragment shown(NavHostFragment host) {
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen.isResumed());
        return screen;
    }

    @Test
    public void settingsScreens_attachAndShow() throws Exception {
        String[][] screens = {{"menu_notification", "NotificationFragment"}, {"menu_reminder", "ReminderFragment"},
                {"menu_linked_service", "LinkedServiceFragment"}, {"menu_goal_weight", "GoalWeightFragment"},
                {"menu_weather", "WeatherSettingFirstFragment"}};
        for (String[] screen : screens) {
            assertEquals(screen[1], shown(open(screen[0])).getClass().getSimpleName());
        }
        NavHostFragment account = open("menu_account");
        assertEquals("AccountMenuFragment", shown(account).getClass().getSimpleName());
        account.getNavController().navigate(R.id.action_account_menu_to_promotion_code);
        StartChain.idle();
        assertEquals("PromotionCodeInputFragment", shown(account).getClass().getSimpleName());
    }
}
