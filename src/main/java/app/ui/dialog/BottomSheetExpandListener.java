/*
 * When a dialog is shown, finds the standard design_bottom_sheet container inside a
 * BottomSheetDialog and sets its behaviour's peek height to the screen height in pixels, so the
 * collapsed sheet is as tall as the screen. Kind 1 also sets the container's layout height to
 * match its parent first. Kind 0 and every other value behave the same apart from the exception
 * type they catch. A dialog that is not a BottomSheetDialog, or has no such container, is left
 * unchanged.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.column.FilterArticleSheetFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.mission.MissionDetailSheetFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.StepDataEditSheetFragment$NullPointerException;

/**
 * When a bottom sheet dialog is shown, hands the screen height to its behaviour;
 * kind 1 also makes the sheet fill the parent's height.
 */
public final class BottomSheetExpandListener implements DialogInterface.OnShowListener {
    /**
     * Only 1 changes the layout height. 0 and any other value only set the peek height.
     */
    public final int sheetKind;

    public BottomSheetExpandListener(int sheetKind) {
        this.sheetKind = sheetKind;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Shared by the branches. It stays null when the dialog is not a BottomSheetDialog or has
        // no design_bottom_sheet view, and then nothing is changed.
        FrameLayout layout = null;
        switch (this.sheetKind) {
            case 0:
                BottomSheetDialog dialog;
                try {
                    if (dialogInterface instanceof BottomSheetDialog) {
                        dialog = (BottomSheetDialog) dialogInterface;
                    } else {
                        dialog = null;
                    }

                    if (dialog != null) {
                        layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                    }
                    if (layout != null) {
                        // Taken from the system Resources rather than the dialog's own. For
                        // example, a reported height of 2400 pixels gives a peek height of 2400.
                        int h = Resources.getSystem().getDisplayMetrics().heightPixels;
                        BottomSheetBehavior.from(layout).setPeekHeight(h);
                    }
                } catch (FilterArticleSheetFragment$NullPointerException e) {
                }
                return;
            case 1:
                try {
                    if (dialogInterface instanceof BottomSheetDialog) {
                        layout = (FrameLayout) ((BottomSheetDialog) dialogInterface)
                                .findViewById(R.id.design_bottom_sheet);
                    }

                    if (layout != null) {
                        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, written into the container's
                        // existing params object.
                        layout.getLayoutParams().height = -1;

                        int h2 = Resources.getSystem().getDisplayMetrics().heightPixels;
                        BottomSheetBehavior.from(layout).setPeekHeight(h2);
                    }
                } catch (MissionDetailSheetFragment$ArrayOutOfBoundsException e2) {
                }
                return;
            // Same steps as case 0, reached by every kind other than 0 and 1.
            default:
                try {
                    if (dialogInterface instanceof BottomSheetDialog) {
                        layout = (FrameLayout) ((BottomSheetDialog) dialogInterface)
                                .findViewById(R.id.design_bottom_sheet);
                    }

                    if (layout != null) {
                        int h3 = Resources.getSystem().getDisplayMetrics().heightPixels;
                        BottomSheetBehavior.from(layout).setPeekHeight(h3);
                    }
                } catch (StepDataEditSheetFragment$NullPointerException e3) {
                }
                return;
        }
    }
}
