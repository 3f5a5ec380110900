// Stand-in (what it stands in for: the class comment below).
package app.ui.callbacks;

import android.view.MenuItem;

import androidx.navigation.ui.NavigationUI;

import j1.m_2;

/**
 * Stand-in for the renamed menu-to-navigation helper (NavigationUI.onNavDestinationSelected of
 * navigation-ui): it hands the item and the controller on to the served {@link NavigationUI}.
 */
public final class h_2 {
    private h_2() {
    }

    /** Navigates to the destination that the menu item names; true when it did. */
    public static boolean c(MenuItem item, m_2 navController) {
        return NavigationUI.onNavDestinationSelected(item, navController.controller());
    }
}
