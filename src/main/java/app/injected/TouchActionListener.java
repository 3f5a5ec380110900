/*
 * Handles touches for two fragments by action code and always returns false, letting the touched
 * view run its own handling afterwards. Code 0 updates the linked-service state from two switches,
 * and any other code hides the keyboard on a profile fragment.
 */
package app.injected;

import android.view.MotionEvent;
import android.view.View;

import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment$NullPointerException;

import androidx.fragment.app.Fragment;

public final class TouchActionListener implements View.OnTouchListener {
    public final int action;
    public final Fragment fragment;

    /**
     * Takes the fragment before the code; the fragment is cast in onTouch, so it must be a
     * LinkedServiceFragment for 0 and a ProfileFragment otherwise.
     */
    public TouchActionListener(Fragment toolbarFragment, int action) {
        this.action = action;
        this.fragment = toolbarFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = this.action;
        Fragment toolbarFragment = this.fragment;
        switch (action) {
            case 0:
                LinkedServiceFragment linkedServiceFragment = (LinkedServiceFragment) toolbarFragment;
                int defaultValue = LinkedServiceFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkedServiceFragment, "this$0");
                // Touch listeners run before the view's own touch handling, so isChecked is the
                // state before this touch. An unchecked Google Fit switch calls
                // updateLinkState(true); a checked one with the other switch off stores a
                // DisableStepCountAction and asks for confirmation; with both checked, it calls
                // updateLinkState(false).
                if (!linkedServiceFragment.getBinding().linkedServiceGoogleFitSwitch.isChecked()) {
                    linkedServiceFragment.updateLinkState(true);
                } else if (!linkedServiceFragment.getBinding().linkedServiceDhealthcareSwitch.isChecked()) {
                    linkedServiceFragment.pendingAction = new LinkedServiceFragment.DisableStepCountAction(linkedServiceFragment);
                    linkedServiceFragment.showConfirmDialog();
                } else {
                    linkedServiceFragment.updateLinkState(false);
                }
                return false;
            default:
                ProfileFragment profileFragment = (ProfileFragment) toolbarFragment;
                int unsetIndex = ProfileFragment.UNSET_INDEX;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                    ProfileFragment.hideKeyboard(profileFragment);
                    return false;
                } catch (ProfileFragment$NullPointerException ignored) {
                    return false;
                }
        }
    }
}
