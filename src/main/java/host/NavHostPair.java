package host;

import android.view.MenuItem;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;

/**
 * The bottom navigation's reselected listener: the nav host fragment (first) and its controller
 * (second), which app.nav.FooterNavListener reads when the current tab is tapped again.
 */
public final class NavHostPair extends Pair<Fragment, NavController> implements NavigationBarView.OnItemReselectedListener {

    public NavHostPair(Fragment navHostFragment, NavController navController) {
        super(navHostFragment, navController);
    }

    /** FooterNavListener, the bar's menu callback, resets the tab itself; nothing is left to do here. */
    @Override
    public void onNavigationItemReselected(MenuItem item) {
    }
}
