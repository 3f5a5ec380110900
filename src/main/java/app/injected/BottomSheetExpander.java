/*
 * Makes a bottom sheet dialog open at full height when it is shown: it finds the sheet's container
 * view and sets the sheet behavior's peek height to the device's full screen height in pixels.
 */
package app.injected;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvano.android.dhealthcare.R;

public final class BottomSheetExpander implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog;
        if (dialogInterface instanceof BottomSheetDialog) {
            dialog = (BottomSheetDialog) dialogInterface;
        } else {
            dialog = null;
        }
        if (dialog != null) {
            // The lookup uses the material library's sheet container id; a dialog that is not a
            // BottomSheetDialog, or has no container, is left unchanged.
            FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
            if (layout != null) {
                // Peek at the full screen height so the sheet opens fully
                int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                BottomSheetBehavior.from(layout).setPeekHeight(heightPixels);
            }
        }
    }
}
