/*
 * Enlarges a bottom-sheet dialog as it appears by setting the peek height of its
 * design_bottom_sheet frame to the display height. Any other dialog type, or a dialog without that
 * frame, is left as it is.
 */
package app.injected;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.menu.setting.DatePickerSheetFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.DatePickerSheetFragment$IOException;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DatePickerSheetFragment.Companion companion = DatePickerSheetFragment.Companion;
        try {
            // The instanceof guard turns a dialog that is not a BottomSheetDialog into null
            // instead of throwing a ClassCastException.
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) (!(dialogInterface instanceof BottomSheetDialog) ? null : dialogInterface);
            if (bottomSheetDialog != null) {
                FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    // The system display metrics give the whole display height, so the collapsed
                    // sheet can show content up to that height rather than a partial peek.
                    int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                    BottomSheetBehavior.from(frameLayout).setPeekHeight(heightPixels);
                    return;
                }
                return;
            }
            return;
        } catch (DatePickerSheetFragment$IOException ignored) {
            return;
        }
    }
}
