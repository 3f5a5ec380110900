/*
 * Declares a callback whose inject method receives an AutoLotteryFragment instance.
 */
package app.injected;

import com.ixvano.android.dhealthcare.ui.menu.setting.AutoLotteryFragment;

public interface AutoLotteryCallback {
    void inject(AutoLotteryFragment autoLotteryFragment);
}
