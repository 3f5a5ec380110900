/*
 * Taps three drawer rows in turn on one MainActivity and checks what each one opens. The
 * linked-service row is checked by the class name of the fragment it shows. The information and
 * supervision rows are checked by a url argument that ends with the matching path string. Setup
 * starts the server, skips past the tutorial and launches the main activity once. The open helper
 * follows each click to the started menu activity and returns its nav host's primary fragment.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

/** The drawer's linked service, information and supervision rows open their menus. */
@RunWith(RobolectricTestRunner.class)
public class DrawerRowsTest {
    private DhcServer server;
    private MainActivity main;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
        StartChain.loggedInPastTheTutorial();
        main = (MainActivity) new StartChain(screen -> { }).launch().current;
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Taps the drawer row and follows to the menu screen it opens. */
    private Fragment open(int row) throws Exception {
        main.findViewById(row).performClick();
        StartChain.idle();
        // A fresh chain follows from main on each call, because each tap starts a new menu
        // activity from the same main screen.
        StartChain start = new StartChain(screen -> { }).follow(main);
        NavHostFragment host = (NavHostFragment) start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_menu);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void drawerRows_openTheirMenus() throws Exception {
        assertEquals("LinkedServiceFragment", open(R.id.menu_linked_service).getClass().getSimpleName());

        Fragment info = open(R.id.menu_info);
        assertTrue(info.requireArguments().getString("url").endsWith(info.getString(R.string.path_menu_info_list)));

        Fragment supervision = open(R.id.menu_supervision);
        assertTrue(supervision.requireArguments().getString("url").endsWith(supervision.getString(R.string.path_supervisor)));
    }
}
