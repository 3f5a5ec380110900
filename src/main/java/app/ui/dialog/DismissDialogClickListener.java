/*
 * Closes the dialog it was built with when clicked. Action 0 closes it silently, while any other
 * value first logs the bowel movement registration close target and then dismisses.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvano.android.dhealthcare.ui.column.FilterArticleSheetFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.QuateBexDataEditSheetFragment$IOException;

import app.analytics2.AnalyticsTracker;

/**
 * Closes a bottom sheet dialog; any action other than 0 also logs the close.
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    /**
     * Only 0 skips logging; every other value, not just 1, logs.
     */
    public final int action;
    public final Dialog dialog;

    /**
     * Takes a BottomSheetDialog but stores it as a plain Dialog, which is enough for dismiss.
     */
    public DismissDialogClickListener(BottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View p0) {
        int i = this.action;
        Dialog it = this.dialog;
        switch (i) {
            case 0:
                try {
                    it.dismiss();
                } catch (FilterArticleSheetFragment$NullPointerException e) {
                }
                return;
            default:
                try {
                    // Logged before dismiss, so the event is recorded even if dismiss throws the
                    // caught exception.
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_lifestyle_list_bowel_movement_registration_close");
                    it.dismiss();
                } catch (QuateBexDataEditSheetFragment$IOException e2) {
                }
                return;
        }
    }
}
