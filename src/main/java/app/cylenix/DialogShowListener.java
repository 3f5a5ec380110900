/*
 * Sizes a bottom sheet when its dialog is shown, with the behaviour chosen by type. Both branches
 * find the dialog's design_bottom_sheet frame and set its peek height to the full display height,
 * so the collapsed state already shows that whole height. Type 0 also stretches the frame to fill
 * its parent and disables dragging, so that sheet cannot be swiped away.
 */
package app.cylenix;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvano.android.dhealthcare.R;

import app.quatebex.LifeHabitDataEditSheet;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int type;

    public DialogShowListener(int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = null;
        switch (this.type) {
            case 0:
                VitalInputSheet.Companion companion = VitalInputSheet.Companion;
                // Any other dialog leaves dialog null, and the resize is skipped.
                if (dialogInterface instanceof BottomSheetDialog) {
                    dialog = (BottomSheetDialog) dialogInterface;
                }
                if (dialog != null) {
                    FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                    if (frameLayout != null) {
                        // Let the sheet fill the whole screen height.
                        frameLayout.getLayoutParams().height = -1;
                        // Resources.getSystem() gives the metrics of the whole display, not of
                        // this window or its configuration.
                        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                        BottomSheetBehavior.from(frameLayout).setPeekHeight(heightPixels);
                        BottomSheetBehavior.from(frameLayout).setDraggable(false);
                    }
                }
                return;
            default:
                LifeHabitDataEditSheet.Companion companion2 = LifeHabitDataEditSheet.Companion;
                if (dialogInterface instanceof BottomSheetDialog) {
                    dialog = (BottomSheetDialog) dialogInterface;
                }
                if (dialog != null) {
                    FrameLayout frameLayout2 = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                    if (frameLayout2 != null) {
                        int heightPixels2 = Resources.getSystem().getDisplayMetrics().heightPixels;
                        BottomSheetBehavior.from(frameLayout2).setPeekHeight(heightPixels2);
                    }
                }
                return;
        }
    }
}
