package app.cylenix;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixvano.android.dhealthcare.R;

import app.quatebex.LifeHabitDataEditSheet;

/**
 * Sizes a bottom sheet when its dialog is shown. Dialogs of any other class, or a missing sheet
 * container, leave everything unchanged.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int type;

    public DialogShowListener(int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        g.n_2 dialog = null;
        switch (this.type) {
            case 0:
                VitalInputSheet.Companion companion = VitalInputSheet.companion;
                if (dialogInterface instanceof com.google.android.material.bottomsheet.b_2) {
                    dialog = (com.google.android.material.bottomsheet.b_2) dialogInterface;
                }
                if (dialog != null) {
                    FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                    if (frameLayout != null) {
                        // Let the sheet fill the whole screen height.
                        frameLayout.getLayoutParams().height = -1;
                        // Uses the full screen height in pixels from system resources, for example
                        // 2400 on a 1080×2400 display.
                        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                        BottomSheetBehavior.w(frameLayout).B(heightPixels);
                        BottomSheetBehavior.w(frameLayout).A(false);
                    }
                }
                return;
            // Other type: only the height-based behaviour setting is applied, and the container
            // keeps its own layout height.
            default:
                LifeHabitDataEditSheet.Companion companion2 = LifeHabitDataEditSheet.Companion;
                if (dialogInterface instanceof com.google.android.material.bottomsheet.b_2) {
                    dialog = (com.google.android.material.bottomsheet.b_2) dialogInterface;
                }
                if (dialog != null) {
                    FrameLayout frameLayout2 = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                    if (frameLayout2 != null) {
                        int heightPixels2 = Resources.getSystem().getDisplayMetrics().heightPixels;
                        BottomSheetBehavior.w(frameLayout2).B(heightPixels2);
                    }
                }
                return;
        }
    }
}
