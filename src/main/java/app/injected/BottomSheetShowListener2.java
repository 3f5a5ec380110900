/*
 * Expands a bottom sheet dialog to full screen height when it is shown, with the branch chosen by
 * the integer $type given at construction. Every branch runs the same steps: cast the shown dialog
 * to BottomSheetDialog if it is one, find its sheet container, and set the peek height to the
 * screen's pixel height. Type 1 differs only in wrapping these steps in a handler for
 * QuateBexDataEditSheetFragment$IOException. Any value other than 0, 1 or 2 falls to the default
 * branch, which behaves like type 0.
 */
package app.injected;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.QuateBexDataEditSheetFragment$IOException;

public final class BottomSheetShowListener2 implements DialogInterface.OnShowListener {
    /**
     * Selects the branch in onShow; it is set once at construction and never changed.
     */
    public final int $type;

    public BottomSheetShowListener2(int i) {
        this.$type = i;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int type = this.$type;
        // Starts as null, so in every branch a dialog that is not a BottomSheetDialog skips all
        // the work.
        BottomSheetDialog dialog = null;
        switch (type) {
            case 0: {
                if (dialogInterface instanceof BottomSheetDialog) {
                    dialog = (BottomSheetDialog) dialogInterface;
                }
                if (dialog != null) {
                    FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                    if (layout != null) {
                        // Resources.getSystem() gives the whole display's metrics, not the dialog
                        // window's. For example, on a 2400-pixel-tall screen the peek height
                        // becomes 2400 and the sheet opens fully expanded.
                        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                        BottomSheetBehavior.from(layout).setPeekHeight(heightPixels);
                    }
                }
                return;
            }
            case 1: {
                // The try covers the cast, the lookup and the peek update. If that exception is
                // raised, the dialog keeps whatever changes were already made and the method
                // returns.
                try {
                    if (dialogInterface instanceof BottomSheetDialog) {
                        dialog = (BottomSheetDialog) dialogInterface;
                    }
                    if (dialog != null) {
                        FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                        if (layout != null) {
                            int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                            BottomSheetBehavior.from(layout).setPeekHeight(heightPixels);
                        }
                    }
                } catch (QuateBexDataEditSheetFragment$IOException e) {
                }
                return;
            }
            case 2: {
                if (dialogInterface instanceof BottomSheetDialog) {
                    dialog = (BottomSheetDialog) dialogInterface;
                }
                if (dialog != null) {
                    FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                    if (layout != null) {
                        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                        BottomSheetBehavior.from(layout).setPeekHeight(heightPixels);
                    }
                }
                return;
            }
            default: {
                if (dialogInterface instanceof BottomSheetDialog) {
                    dialog = (BottomSheetDialog) dialogInterface;
                }
                if (dialog != null) {
                    FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                    if (layout != null) {
                        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                        BottomSheetBehavior.from(layout).setPeekHeight(heightPixels);
                    }
                }
                return;
            }
        }
    }
}
