/*
 * On each scroll, tracks whether the mission bar on the home screen is in view and, when it is
 * visible with an animation pending, starts that animation in the web view. Nothing changes unless
 * the host is MainActivity and it reports the home screen as visible.
 */
package app.home.coroutines;

import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment$Exception;

import app.analytics2.AppLog;
import app.analytics2.WindowUtil;

public final class HomeScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final HomeFragment fragment;

    public HomeScrollListener(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        HomeFragment home = fragment;
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(home, "this$0");
            FragmentActivity activity = home.requireActivity();
            MainActivity mainActivity = (activity instanceof MainActivity) ? (MainActivity)activity : null;
            boolean visible = true;

            if ( mainActivity != null && mainActivity.isHomeVisible() ) {
                int height = home.getBinding().scrollView.getHeight();
                int scrollY = home.getBinding().scrollView.getScrollY();
                int top = home.getBinding().webViewContainer.getTop();
                WindowUtil.WindowImpl windowUtil = WindowUtil.instance;
                FragmentActivity activity2 = home.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                windowUtil.getClass();
                // The bar's position is the web view container's top plus 110 dp, minus the
                // current scroll. With top 500 px, 110 dp as 220 px and scrollY 300, the result is
                // 420, inside a 1000 px view, so it is visible; scrollY 800 gives -80, so it is
                // not.
                int imageheight = top + windowUtil.dpToPx(activity2, 110);
                int scrollviewheight = imageheight - scrollY;
                // The mission bar counts as visible while its position lies inside the scroll view.
                if ( 1 > scrollviewheight || scrollviewheight >= height ) {
                    visible = false;
                }

                // Written on every qualifying scroll, so the flag can turn false again when the
                // bar leaves the view.
                home.missionBarReady = visible;
                // Clearing missionBarPending after the script call makes the animation fire once
                // per pending request rather than on every scroll.
                if ( visible && home.missionBarPending ) {
                    AppLog.AppLogHelper.debug(AppLog.helper, "startMissionBarAnimation is called", 6);
                    home.getBinding().webView.loadUrl("javascript:fireAnimation();");
                    home.missionBarPending = false;
                }
            }
        } catch ( HomeFragment$Exception ignored ) {
        }
    }
}
