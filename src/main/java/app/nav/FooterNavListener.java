/*
 * Stands in as the menu callback of a bottom navigation bar and decides what a tap on a footer tab
 * does. A tap on a tab other than the selected one, or any tap when no reselect listener is set,
 * goes to the bar's item-selected listener. Both listeners are read from the bar by reflection. A
 * tap on the tab that is already selected instead uses the reselect listener as a pair of nav host
 * fragment and nav controller. It resets that tab's top page, logs a click event for known tabs,
 * and pops the back stack to the tab's own destination.
 */
package app.nav;

import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.garrorex.GarroRexFragment;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment$Exception;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragment;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.present.PresentTopFragment;

import host.NavHostPair;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.navigation.NavController;

import app.analytics2.AnalyticsTracker;

public final class FooterNavListener implements MenuBuilder.Callback {
    /**
     * The bar passed to the constructor; both of its listener fields are read from this view on
     * every tap.
     */
    public final NavigationBarView navView;

    public FooterNavListener(BottomNavigationView bottomNavigationView) {
        this.navView = bottomNavigationView;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        String str;
        NavigationBarView navigationBar = this.navView;
        // Null when no reselect listener was registered, which sends every tap down the plain
        // selection path below.
        NavigationBarView.OnItemReselectedListener reselectedListener = (NavigationBarView.OnItemReselectedListener) listener(navigationBar, "reselectedListener");
        boolean z = true;
        // The reselect path is taken only when a reselect listener exists and the tapped id equals
        // the bar's selected id.
        if (reselectedListener == null || menuItem.getItemId() != navigationBar.getSelectedItemId()) {
            NavigationBarView.OnItemSelectedListener selectedListener = (NavigationBarView.OnItemSelectedListener) listener(navigationBar, "selectedListener");
            // The result is true only when a selected listener exists and returns false. No
            // listener, or a listener returning true, gives false.
            z = (selectedListener == null || selectedListener.onNavigationItemSelected(menuItem)) ? false : true;
            return z;
        }
        // Re-selecting the current tab resets its page, then pops back to the tab's destination.
        NavHostPair navHostPair = (NavHostPair) reselectedListener;
        // These casts throw ClassCastException if the reselect listener is anything other than a
        // NavHostPair holding these types.
        Fragment navHostFragment = (NavHostFragment) navHostPair.first;
        NavController navController = (NavController) navHostPair.second;
        int itemId = menuItem.getItemId();
        PresentTopFragment presentTopFragment = null;
        HomeFragment homeFragment = null;
        MyLogFragment myLogFragment = null;
        GarroRexFragment garroRexFragment = null;
        // Each tab case takes the nav host's first child fragment. getOrNull yields null on an
        // empty list, so the instanceof test fails and only the reset is skipped. The event name
        // is still set and the pop still runs.
        switch (itemId) {
            case R.id.navigation_home :
                List<Fragment> homeFragments = navHostFragment.getChildFragmentManager().getFragments();
                Fragment homeCandidate = (Fragment) CollectionsKt.getOrNull(homeFragments, 0);
                if ((homeCandidate instanceof HomeFragment)) {
                    homeFragment = (HomeFragment) homeCandidate;
                }
                if (homeFragment != null) {
                    // Swallowing the fragment's exception here lets the analytics call and the
                    // back-stack pop below still happen.
                    try {
                        homeFragment.getBinding().scrollView.scrollTo(0, 0);
                    } catch (HomeFragment$Exception unused) {
                    }
                }
                str = "common_footer_home";
                break;
            case R.id.navigation_medical :
                List<Fragment> medicalFragments = navHostFragment.getChildFragmentManager().getFragments();
                Fragment medicalCandidate = (Fragment) CollectionsKt.getOrNull(medicalFragments, 0);
                if ((medicalCandidate instanceof GarroRexFragment)) {
                    garroRexFragment = (GarroRexFragment) medicalCandidate;
                }
                if (garroRexFragment != null) {
                    try {
                        // The progress bar is made visible before the reload starts. Each WebView
                        // lookup is null-checked on its own, so a missing view skips only that
                        // step.
                        ProgressBar progressBar = (ProgressBar) garroRexFragment.getBinding().C;
                        progressBar.setVisibility(0);
                        WebView webView = garroRexFragment.getWebView();
                        if (webView != null) {
                            webView.loadUrl(garroRexFragment.getUrl2());
                        }
                        WebView webView2 = garroRexFragment.getWebView();
                        if (webView2 != null) {
                            webView2.clearHistory();
                        }
                    } catch (GarroRexFragment.ParseException unused2) {
                    }
                }
                str = "common_footer_medical";
                break;
            case R.id.navigation_my_log :
                List<Fragment> myLogFragments = navHostFragment.getChildFragmentManager().getFragments();
                Fragment myLogCandidate = (Fragment) CollectionsKt.getOrNull(myLogFragments, 0);
                if ((myLogCandidate instanceof MyLogFragment)) {
                    myLogFragment = (MyLogFragment) myLogCandidate;
                }
                if (myLogFragment != null) {
                    try {
                        // The scroll view is found by its tag inside the binding's root view, not
                        // through a binding field.
                        View scrollView = myLogFragment.getBinding().rootView.findViewWithTag("my_log_scroll_view");
                        ((ScrollView) scrollView).scrollTo(0, 0);
                    } catch (MyLogFragment$ArrayOutOfBoundsException unused3) {
                    }
                }
                str = "common_footer_log";
                break;
            case R.id.navigation_present :
                List<Fragment> presentFragments = navHostFragment.getChildFragmentManager().getFragments();
                Fragment presentCandidate = (Fragment) CollectionsKt.getOrNull(presentFragments, 0);
                if ((presentCandidate instanceof PresentTopFragment)) {
                    presentTopFragment = (PresentTopFragment) presentCandidate;
                }
                if (presentTopFragment != null) {
                    // This tab is only scrolled back to the top; its page is not reloaded.
                    View view = presentTopFragment.getWebView();
                    if (view != null) {
                        view.scrollTo(0, 0);
                    }
                }
                str = "common_footer_present";
                break;
            // Ids not listed here get no page reset and no event, but are still popped to below.
            default :
                str = null;
                break;
        }
        if (str != null) {
            AnalyticsTracker.Events.trackClick(str);
        }
        // Passing false keeps the tab's destination itself and removes only what sits above it.
        // Returning true reports the tap as handled.
        navController.popBackStack(menuItem.getItemId(), false);
        return true;
    }

    /**
     * The bar's menu mode changes need no handling here.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }

    /** A listener the bar keeps in a private field (its own menu callback reads them the same way). */
    private static Object listener(NavigationBarView navigationBar, String name) {
        try {
            // getDeclaredField looks only at fields declared on NavigationBarView, not its
            // superclasses. A missing or inaccessible field surfaces as IllegalStateException
            // wrapping the reflection error.
            java.lang.reflect.Field field = NavigationBarView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(navigationBar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
