/*
 * Updates the host activity's chrome whenever navigation moves to a new destination. screenType
 * selects the host. With 0 the host is a MenuActivity: it gets the back indicator, and its close
 * group is shown only for a fixed set of destinations. With any other value the host is a
 * StartActivity, and each known destination sets back-arrow visibility, status bar color and the
 * action bar's up button. The host is cast on every call, so the screenType given at construction
 * must match the host's real class.
 */
package navigation;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity;
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity$Exception;
import com.ixvano.android.dhealthcare.ui.start.StartActivity;
import com.ixvano.android.dhealthcare.ui.start.StartActivity$ArrayOutOfBoundsException;

import androidx.appcompat.app.ActionBar;
import app.listeners.VersionCheckActivity;
import checks.NullChecks;
import insets.InsetsControllerHelper;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.analytics2.WindowUtil;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final VersionCheckActivity host;
    /**
     * 0 selects the menu branch, and every other value falls to the start-screen branch.
     */
    public final int screenType;

    public NavigationListener(VersionCheckActivity host, int screenType) {
        this.screenType = screenType;
        this.host = host;
    }

    @Override
    public final void onDestinationChanged(NavController _control, NavDestination destination, Bundle _arguments) {
        switch (screenType) {
            case 0:
                MenuActivity activity = (MenuActivity) host;
                int i = MenuActivity.DEFAULT_INDEX;
                try {
                    NullChecks.checkParameter("this$0", activity);
                    NullChecks.checkParameter("<anonymous parameter 0>", _control);
                    NullChecks.checkParameter("destination", destination);
                    // The support action bar can be absent, hence the null check before setting
                    // the back indicator.
                    ActionBar actionBar = activity.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
                    }
                    switch (destination.getId()) {
                        // The menu web view destination keeps whatever close-group state the
                        // previous destination left.
                        case R.id.navigation_menu_web_view_fragment:
                            break;
                        case R.id.navigation_web_view_fragment:
                        case R.id.navigation_weather_setting_second:
                        case R.id.navigation_profile:
                        case R.id.navigation_promotion_code:
                            // The close group is shown for these four destinations and hidden for
                            // every other id except the menu web view.
                            activity.setCloseGroupVisible(true);
                            break;
                        default:
                            activity.setCloseGroupVisible(false);
                            break;
                    }
                } catch (MenuActivity$Exception ignored) {
                }
                break;

            default:
                // The cast throws ClassCastException if the host is not a StartActivity, for
                // example a MenuActivity built with screenType 1.
                StartActivity activity_ = (StartActivity) host;
                int def = StartActivity.TAG_NONE;
                try {
                    NullChecks.checkParameter("this$0", activity_);
                    NullChecks.checkParameter("<anonymous parameter 0>", _control);
                    NullChecks.checkParameter("destination", destination);
                    switch (destination.getId()) {
                        // Start screen: the back arrow is hidden, the status bar is white, and the
                        // action bar is not touched.
                        case R.id.navigation_start:
                            activity_.setBackArrowVisible(false);
                            WindowUtil.instance.getClass();
                            WindowUtil.instance.applyStatusBarColor(activity_, R.color.white);
                            break;
                        // Login shows the activity's own back arrow but keeps the action bar's up
                        // button off.
                        case R.id.navigation_login:
                            activity_.setBackArrowVisible(true);
                            WindowUtil.instance.getClass();
                            WindowUtil.instance.applyStatusBarColor(activity_, R.color.primary);
                            ActionBar actionBar = activity_.getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setDisplayHomeAsUpEnabled(false);
                            }
                            break;
                        // These three destinations get the same treatment as login.
                        case R.id.navigation_profile:
                        case R.id.navigation_permission:
                        case R.id.navigation_interest_worry_setting:
                            activity_.setBackArrowVisible(true);
                            WindowUtil.instance.getClass();
                            WindowUtil.instance.applyStatusBarColor(activity_, R.color.primary);
                            ActionBar actionBar_ = activity_.getSupportActionBar();
                            if (actionBar_ != null) {
                                actionBar_.setDisplayHomeAsUpEnabled(false);
                            }
                            break;
                        // The overview screen hides the back arrow and uses a light green status
                        // bar.
                        case R.id.navigation_overview:
                            activity_.setBackArrowVisible(false);
                            WindowUtil.instance.getClass();
                            WindowUtil.instance.applyStatusBarColor(activity_, R.color.light_green_background);
                            break;
                        // Terms is the only start destination that turns on the action bar up
                        // button, using the back drawable as its indicator, alongside the
                        // activity's back arrow.
                        case R.id.navigation_term:
                            activity_.setBackArrowVisible(true);
                            WindowUtil.instance.getClass();
                            WindowUtil.instance.applyStatusBarColor(activity_, R.color.primary);
                            ActionBar actionBar__ = activity_.getSupportActionBar();
                            if (actionBar__ != null) {
                                actionBar__.setDisplayHomeAsUpEnabled(true);
                            }
                            ActionBar actionBar_up = activity_.getSupportActionBar();
                            if (actionBar_up != null) {
                                actionBar_up.setHomeAsUpIndicator(R.drawable.ic_back);
                            }
                            break;
                        // The tutorial screen gets a transparent status bar and hides the system
                        // bars.
                        case R.id.navigation_tutorial:
                            activity_.setBackArrowVisible(false);
                            WindowUtil.instance.getClass();
                            WindowUtil.instance.applyStatusBarColor(activity_, R.color.transparent);
                            // WindowInsetsController arrived in API 30, so older versions fall
                            // back to system UI visibility flags on the decor view.
                            if (Build.VERSION.SDK_INT >= 30) {
                                WindowInsetsController restrictEdgeToEdge = activity_.getWindow().getDecorView().getWindowInsetsController();
                                // getWindowInsetsController may return null, and in that case the
                                // bars are left as they are.
                                if (restrictEdgeToEdge != null) {
                                    restrictEdgeToEdge.hide(WindowInsets.Type.systemBars());
                                    InsetsControllerHelper.applyBehavior(restrictEdgeToEdge);
                                }
                            } else {
                                //noinspection deprecation
                                activity_.getWindow().getDecorView().setSystemUiVisibility(5638);
                            }
                            break;
                        // Any other destination keeps the back arrow, status bar and action bar as
                        // the previous destination set them.
                        default:
                            break;
                    }
                } catch (StartActivity$ArrayOutOfBoundsException ignored) {
                }
        }
    }
}
