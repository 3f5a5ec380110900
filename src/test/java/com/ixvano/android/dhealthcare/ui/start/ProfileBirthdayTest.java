/*
 * Checks that a profile saved with a birthday, height and nickname shows all three again when it
 * is reopened. The test picks the date in the birthday sheet, fills the two fields and taps done.
 * openProfile() then builds a new MenuActivity at the profile destination and reads the values
 * from it. The server is started before each test and stopped after it.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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

import server.DhcServer;

/** A profile saved with a birthday reopens showing its birthday, height and nickname. */
@RunWith(RobolectricTestRunner.class)
public class ProfileBirthdayTest {
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The profile screen as the drawer's row opens it. */
    private static MenuActivity openProfile() throws Exception {
        // Building a new activity each time means the second call shows what was saved, not the
        // text left in the old views.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("destination", "menu_profile");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        // Idles so the profile screen has loaded its values before the caller reads them.
        StartChain.idle();
        return menu;
    }

    @Test
    public void savedBirthday_reopensWithBirthdayHeightAndNickname() throws Exception {
        StartChain.loggedInPastTheTutorial();
        new StartChain(screen -> { }).launch();
        MenuActivity menu = openProfile();
        // Tapping the birthday row opens the date sheet, which is found by its tag in the profile
        // fragment's parent manager.
        menu.findViewById(R.id.profile_birthday_view).performClick();
        StartChain.idle();
        Fragment profile = ((NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_menu))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        DialogFragment picker = (DialogFragment) profile.getParentFragmentManager().findFragmentByTag("DatePickerSheet");
        ((DatePicker) picker.requireDialog().findViewById(R.id.date_picker)).updateDate(1980, 4, 15);
        // The select button applies the picked date to the profile before height and nickname are
        // typed.
        picker.requireDialog().findViewById(R.id.select_button).performClick();
        StartChain.idle();
        ((EditText) menu.findViewById(R.id.profile_height)).setText("165");
        ((EditText) menu.findViewById(R.id.profile_nickname)).setText("Taro");
        // Done saves the profile. The idle lets the save finish before the screen is opened again.
        menu.findViewById(R.id.profile_done_button).performClick();
        StartChain.idle();

        MenuActivity again = openProfile();
        assertEquals("1980年5月15日", ((TextView) again.findViewById(R.id.profile_birthday)).getText().toString());
        assertEquals("165", ((EditText) again.findViewById(R.id.profile_height)).getText().toString());
        assertEquals("Taro", ((EditText) again.findViewById(R.id.profile_nickname)).getText().toString());
    }
}
