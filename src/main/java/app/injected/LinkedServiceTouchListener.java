/*
 * Routes each touch to one of three fragment handlers, chosen by the state of two switches on the
 * linked service screen.
 */
package app.injected;

import android.view.MotionEvent;
import android.view.View;

import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceFragment$ArrayOutOfBoundsException;

public final class LinkedServiceTouchListener implements View.OnTouchListener {
    public final LinkedServiceFragment fragment;

    public LinkedServiceTouchListener(LinkedServiceFragment linkedServiceFragment) {
        this.fragment = linkedServiceFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        LinkedServiceFragment fragment = this.fragment;
        try {
            // The switches are checked in order, and the Google Fit switch being off takes
            // priority. Only when it is on does the second switch decide. Only in the
            // sub-switch-off case is a DisableStepCountAction stored as pendingAction ahead of the
            // handler call.
            if (!fragment.getBinding().linkedServiceGoogleFitSwitch.isChecked()) {
                fragment.handleMainSwitchOff();
            } else if (!fragment.getBinding().linkedServiceDhealthcareSwitch.isChecked()) {
                fragment.pendingAction = new LinkedServiceFragment.DisableStepCountAction(fragment);
                fragment.handleSubSwitchOff();
            } else {
                fragment.handleBothSwitchesOn();
            }
        } catch (LinkedServiceFragment$ArrayOutOfBoundsException e) {
        }
        return false;
    }
}
