/*
 * Sets the main activity's toolbar views for each new navigation destination and then hides
 * toasts. The destination's H value is matched against four tab ids (home, medical, my log and
 * present), and every other destination goes to a default branch. Each branch calls methods on the
 * object from the activity's Q() when that object is non-null, then sets toolbar views in the
 * activity's binding to visible or gone. The medical and present tabs also record analytics. The
 * binding must already be assigned when the listener fires, since every access throws when it is
 * null.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.MainActivity$Exception;

import app.analytics2.AnalyticsTracker;
import app.databinding.MainActivityBinding;
import app.ui.gesture.ToastHost.ToastFactory;

// Destination 設定後の処理
public final class DestinationChangedListener implements j1.m_2.b_2 {
    /**
     * The activity whose toolbar and binding this listener changes; it is fixed for the listener's
     * lifetime.
     */
    public final MainActivity activity;
    public DestinationChangedListener(MainActivity activity) { this.activity = activity;  }

    /**
     * The controller is only null-checked and the bundle is never read; all the work depends on
     * the activity and the destination.
     */
    @Override
    public final void a(j1.m_2 navController, j1.b0_2 navDestination, Bundle bundle) {
        int i = MainActivity.DEFAULT_INDEX;
        MainActivity mainActivity = activity;
        // These checks throw NullPointerException before any view changes; the bundle is not
        // checked and may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navDestination, "destination");
        // Declared outside the switch and filled only by each branch's last binding read, the one
        // that reaches the confetti view.
        MainActivityBinding mainActivityBinding = null;
        // In every branch, visibility 0 is View.VISIBLE and 8 is View.GONE.
        switch (navDestination.H) {
            case R.id.navigation_home: {
                // On home, n(true) and then p(R.drawable.ic_menu) are called on Q()'s result, each
                // only when it is non-null; Q() is called again for the second call.
                g.a_2 supportActionBar = mainActivity.Q();
                if (supportActionBar != null) {
                    supportActionBar.n(true);
                }
                g.a_2 indicatorActionBar = mainActivity.Q();
                if (indicatorActionBar != null) {
                    indicatorActionBar.p(R.drawable.ic_menu);
                }
                // Every binding read re-checks mainActivity.binding and throws
                // UninitializedPropertyAccessException when it is null. A branch therefore fails
                // at its first read, after any calls on Q()'s result have already been made.
                MainActivityBinding binding = mainActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                // Home shows the logo, the dpoint container and the confetti animation. It never
                // touches toolbarForBizContainer, which therefore keeps the GONE set by any
                // earlier non-home destination.
                View toolbarLogo = binding.toolbarLogo;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarLogo, "binding.toolbarLogo");
                toolbarLogo.setVisibility(0);
                MainActivityBinding dpointBinding = mainActivity.binding;
                if (dpointBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dpointBinding = null;
                }
                View toolbarDpointContainer = dpointBinding.toolbarDpointContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarDpointContainer, "binding.toolbarDpointContainer");
                toolbarDpointContainer.setVisibility(0);
                MainActivityBinding confettiBinding = mainActivity.binding;
                if (confettiBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    mainActivityBinding = confettiBinding;
                }
                View confettiAnimation = mainActivityBinding.confettiAnimation;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(confettiAnimation, "binding.confettiAnimation");
                confettiAnimation.setVisibility(0);
                break;
            }
            case R.id.navigation_medical: {
                // Medical calls n(false) and does not call p, then hides the logo, the dpoint and
                // for-biz containers, and the confetti.
                g.a_2 supportActionBar = mainActivity.Q();
                if (supportActionBar != null) {
                    supportActionBar.n(false);
                }
                MainActivityBinding binding = mainActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                View toolbarLogo = binding.toolbarLogo;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarLogo, "binding.toolbarLogo");
                toolbarLogo.setVisibility(8);
                MainActivityBinding dpointBinding = mainActivity.binding;
                if (dpointBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dpointBinding = null;
                }
                View toolbarDpointContainer = dpointBinding.toolbarDpointContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarDpointContainer, "binding.toolbarDpointContainer");
                toolbarDpointContainer.setVisibility(8);
                MainActivityBinding forBizBinding = mainActivity.binding;
                if (forBizBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    forBizBinding = null;
                }
                View toolbarForBizContainer = forBizBinding.toolbarForBizContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarForBizContainer, "binding.toolbarForBizContainer");
                toolbarForBizContainer.setVisibility(8);
                // Medical logs a contextual event and the medical tab event after the three
                // toolbar views are hidden and before the confetti is hidden. A failure in logging
                // would leave the confetti as it was.
                AnalyticsTracker.events.getClass();
                AnalyticsTracker.AnalyticsEvents.triggerContextualEvent("dhcnavi_medical");
                AnalyticsTracker.AnalyticsEvents.logEvent(AnalyticsTracker.tabbarMedical);
                MainActivityBinding confettiBinding = mainActivity.binding;
                if (confettiBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    mainActivityBinding = confettiBinding;
                }
                View confettiAnimation = mainActivityBinding.confettiAnimation;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(confettiAnimation, "binding.confettiAnimation");
                confettiAnimation.setVisibility(8);
                break;
            }
            case R.id.navigation_my_log: {
                // My log makes the same n(false) call and hides the same four views as medical,
                // but records no analytics.
                g.a_2 supportActionBar = mainActivity.Q();
                if (supportActionBar != null) {
                    supportActionBar.n(false);
                }
                MainActivityBinding binding = mainActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                View toolbarLogo = binding.toolbarLogo;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarLogo, "binding.toolbarLogo");
                toolbarLogo.setVisibility(8);
                MainActivityBinding dpointBinding = mainActivity.binding;
                if (dpointBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dpointBinding = null;
                }
                View toolbarDpointContainer = dpointBinding.toolbarDpointContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarDpointContainer, "binding.toolbarDpointContainer");
                toolbarDpointContainer.setVisibility(8);
                MainActivityBinding forBizBinding = mainActivity.binding;
                if (forBizBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    forBizBinding = null;
                }
                View toolbarForBizContainer = forBizBinding.toolbarForBizContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarForBizContainer, "binding.toolbarForBizContainer");
                toolbarForBizContainer.setVisibility(8);
                MainActivityBinding confettiBinding = mainActivity.binding;
                if (confettiBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    mainActivityBinding = confettiBinding;
                }
                View confettiAnimation = mainActivityBinding.confettiAnimation;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(confettiAnimation, "binding.confettiAnimation");
                confettiAnimation.setVisibility(8);
                break;
            }
            case R.id.navigation_present: {
                // Present follows the medical steps exactly, differing only in the two analytics
                // events it records.
                g.a_2 supportActionBar = mainActivity.Q();
                if (supportActionBar != null) {
                    supportActionBar.n(false);
                }
                MainActivityBinding binding = mainActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                View toolbarLogo = binding.toolbarLogo;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarLogo, "binding.toolbarLogo");
                toolbarLogo.setVisibility(8);
                MainActivityBinding dpointBinding = mainActivity.binding;
                if (dpointBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dpointBinding = null;
                }
                View toolbarDpointContainer = dpointBinding.toolbarDpointContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarDpointContainer, "binding.toolbarDpointContainer");
                toolbarDpointContainer.setVisibility(8);
                MainActivityBinding forBizBinding = mainActivity.binding;
                if (forBizBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    forBizBinding = null;
                }
                View toolbarForBizContainer = forBizBinding.toolbarForBizContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarForBizContainer, "binding.toolbarForBizContainer");
                toolbarForBizContainer.setVisibility(8);
                // Logs the bonus contextual event and the bonus tab event in that order, again
                // between the toolbar views and the confetti.
                AnalyticsTracker.events.getClass();
                AnalyticsTracker.AnalyticsEvents.triggerContextualEvent("dhcnavi_bonus");
                AnalyticsTracker.AnalyticsEvents.logEvent(AnalyticsTracker.tabbarBonus);
                MainActivityBinding confettiBinding = mainActivity.binding;
                if (confettiBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    mainActivityBinding = confettiBinding;
                }
                View confettiAnimation = mainActivityBinding.confettiAnimation;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(confettiAnimation, "binding.confettiAnimation");
                confettiAnimation.setVisibility(8);
                break;
            }
            default: {
                // Any other destination calls only p(R.drawable.ic_back) on Q()'s result, when it
                // is non-null, and never calls n.
                g.a_2 supportActionBar = mainActivity.Q();
                if (supportActionBar != null) {
                    supportActionBar.p(R.drawable.ic_back);
                }
                MainActivityBinding binding = mainActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                // Like the tab branches other than home, this one hides all four toolbar views and
                // records no analytics.
                View toolbarLogo = binding.toolbarLogo;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarLogo, "binding.toolbarLogo");
                toolbarLogo.setVisibility(8);
                MainActivityBinding dpointBinding = mainActivity.binding;
                if (dpointBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dpointBinding = null;
                }
                View toolbarDpointContainer = dpointBinding.toolbarDpointContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarDpointContainer, "binding.toolbarDpointContainer");
                toolbarDpointContainer.setVisibility(8);
                MainActivityBinding forBizBinding = mainActivity.binding;
                if (forBizBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    forBizBinding = null;
                }
                View toolbarForBizContainer = forBizBinding.toolbarForBizContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarForBizContainer, "binding.toolbarForBizContainer");
                toolbarForBizContainer.setVisibility(8);
                MainActivityBinding confettiBinding = mainActivity.binding;
                // As in every branch, confetti visibility is set last, through the binding held in
                // the shared local.
                if (confettiBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    mainActivityBinding = confettiBinding;
                }
                View confettiAnimation = mainActivityBinding.confettiAnimation;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(confettiAnimation, "binding.confettiAnimation");
                confettiAnimation.setVisibility(8);
                break;
            }
        }
        // Runs after every branch. getClass() here is only a repeated null check on the activity.
        mainActivity.getClass();
        try {
            // The activity is passed as both arguments to hideAllToasts. A MainActivity$Exception
            // from it is swallowed, so the listener returns normally even when hiding fails.
            ToastFactory.INSTANCE.hideAllToasts(mainActivity, mainActivity);
        } catch (MainActivity$Exception e) {
        }
    }
}
