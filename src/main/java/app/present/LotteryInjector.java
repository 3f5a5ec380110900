/*
 * LotteryBase casts its generated component to this and passes the fragment.
 */
package app.present;

import com.ixvano.android.dhealthcare.ui.present.LotteryFragment;

public interface LotteryInjector {
    void inject(LotteryFragment fragment);
}
