/*
 * Runs when a bottom sheet dialog appears and raises the sheet's peek height to the height of the
 * whole display in pixels. The type value picks the branch: 0 for the blood-pressure sheet, any
 * other value for the weight sheet. Both branches do the same container lookup and resize, but
 * only the weight branch guards it with a catch.
 */
package app.mylog.vitals;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.WeightDataEditSheetFragment$ParseException;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    /**
     * Selects the branch in onShow: 0 for the blood-pressure sheet, anything else for the weight
     * sheet.
     */
    public final int type;

    public BottomSheetShowListener(int i) {
        this.type = i;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        FrameLayout container = null;
        switch (this.type) {
            case 0:
                BloodPressureEditSheet.Factory factory0 = BloodPressureEditSheet.factory;
                // Only a BottomSheetDialog has the design_bottom_sheet container; any other dialog
                // leaves container null, and the peek height is left unchanged.
                BottomSheetDialog dialogHost = dialogInterface instanceof BottomSheetDialog ? (BottomSheetDialog) dialogInterface : null;
                if (dialogHost != null) {
                    container = (FrameLayout) dialogHost.findViewById(R.id.design_bottom_sheet);
                }
                if (container != null) {
                    // Let the sheet open at the full screen height
                    int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                    // BottomSheetBehavior.from throws if the container's layout params carry no
                    // bottom sheet behavior.
                    BottomSheetBehavior.from(container).setPeekHeight(screenHeight);
                }
                break;
            default:
                WeightDataEditSheet.Companion companion0 = WeightDataEditSheet.Companion;
                BottomSheetDialog dialogHost2 = null;
                try {
                    // Same lookup and resize as case 0; a ParseException raised anywhere in this
                    // block is caught and ignored, leaving the sheet at its default peek height.
                    if (dialogInterface instanceof BottomSheetDialog) {
                        dialogHost2 = (BottomSheetDialog) dialogInterface;
                    }
                    if (dialogHost2 != null) {
                        container = (FrameLayout) dialogHost2.findViewById(R.id.design_bottom_sheet);
                    }
                    if (container != null) {
                        int screenHeight2 = Resources.getSystem().getDisplayMetrics().heightPixels;
                        BottomSheetBehavior.from(container).setPeekHeight(screenHeight2);
                    }
                } catch (WeightDataEditSheetFragment$ParseException ignore) {
                }
                break;
        }
    }
}
