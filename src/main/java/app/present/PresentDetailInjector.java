/*
 * Declares one injection method taking an AutoLotteryHelpSheetFragment.
 */
package app.present;

import com.ixvano.android.dhealthcare.ui.present.AutoLotteryHelpSheetFragment;

public interface PresentDetailInjector {
    void inject(AutoLotteryHelpSheetFragment fragment);
}
