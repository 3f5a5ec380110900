/*
 * Handles two kinds of home-screen taps selected by clickType: 0 runs the info-area animation when
 * the area is not expanded, and any other value logs a screen view and shows a confirmation dialog
 * about notices.
 */
package app.home.coroutines;

import android.view.View;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment$Exception;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment$onViewCreated$9$NullPointerException;

import app.dialog.ConfirmDialogFragment;
import app.analytics2.AnalyticsTracker;

public final class HomeClickListener implements View.OnClickListener {
    public final int clickType;
    public final HomeFragment fragment;

    /**
     * Keeps a direct HomeFragment reference, so neither branch needs a cast.
     */
    public HomeClickListener(HomeFragment fragment, int clickType) {
        super();
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            default:
                HomeFragment noticeFragment = fragment;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticeFragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logScreenView("menu_notice_induction");
                    ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
                    String message = noticeFragment.getString(R.string.msg_info_confirm);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.msg_info_confirm)");
                    // The dialog gets its own analytics key for the OK button and the fragment's
                    // resultKeyInfo as its result key, and is shown on the parent fragment manager
                    // under the tag ConfirmDialog.
                    companion.newInstance(message, null, null, null, "menu_notice_induction_ok", null, false, noticeFragment.resultKeyInfo, true, false).show(noticeFragment.getParentFragmentManager(), "ConfirmDialog");
                } catch (HomeFragment$onViewCreated$9$NullPointerException ignored) {
                }
                break;
            case 0:
                HomeFragment infoFragment = fragment;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                    // When infoExpanded is already true the click does nothing; otherwise
                    // animateInfoArea is called with false.
                    if (!infoFragment.infoExpanded) {
                        infoFragment.animateInfoArea(false);
                        return;
                    }
                } catch (HomeFragment$Exception ignored) {
                }
        }
    }
}
