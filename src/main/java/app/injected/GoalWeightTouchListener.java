/*
 * On every touch event, asks the goal weight fragment to hide the keyboard and clear focus.
 */
package app.injected;

import android.view.MotionEvent;
import android.view.View;

import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightFragment$IOException;

public final class GoalWeightTouchListener implements View.OnTouchListener {
    public final GoalWeightFragment fragment;

    public GoalWeightTouchListener(GoalWeightFragment goalWeightFragment) {
        this.fragment = goalWeightFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GoalWeightFragment fragment = this.fragment;
        try {
            fragment.hideKeyboardAndResetFocus(fragment);
        } catch (GoalWeightFragment$IOException e) {
        }
        // Returning false leaves the event unconsumed, so the touched view still gets its normal
        // handling.
        return false;
    }
}
