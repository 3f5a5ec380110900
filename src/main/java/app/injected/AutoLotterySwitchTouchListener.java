/*
 * Toggles the auto-lottery switch itself on touch-down and saves the new state through the
 * fragment's view model. Touches are skipped while the fragment reports that it is loading.
 */
package app.injected;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.ixvano.android.dhealthcare.ui.menu.setting.AutoLotteryFragment;

public final class AutoLotterySwitchTouchListener implements View.OnTouchListener {
    public final AutoLotteryFragment fragment;

    public AutoLotterySwitchTouchListener(AutoLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int requestCode = AutoLotteryFragment.INITIAL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Only ACTION_DOWN acts, so the later MOVE and UP events of the same tap cannot flip the
        // switch again.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !this.fragment.getLoading()) {
            SwitchCompat switchCompat = this.fragment.getBinding().getAutoLotterySwitch();
            switchCompat.setChecked(!switchCompat.isChecked());
            // Reads isChecked after the flip, so the saved value is the new state: an unchecked
            // switch becomes checked and true is saved.
            this.fragment.getViewModel().saveAutoLotterySetting((this.fragment.getBinding().getAutoLotterySwitch()).isChecked());
        }
        // Returning true consumes the touch, so the view does not toggle the switch again on click.
        return true;
    }
}
