/*
 * Single-method callback that receives a GoalWeightFragment to act on.
 */
package app.injected;

import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightFragment;

public interface GoalWeightFragmentCallback {
    void accept(GoalWeightFragment fragment);
}
