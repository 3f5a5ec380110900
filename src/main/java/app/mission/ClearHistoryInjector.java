/*
 * Declares the single injection call that MissionClearHistoryBaseFragment.injectOnce makes on its
 * generated component.
 */
package app.mission;

import com.ixvano.android.dhealthcare.ui.mission.MissionClearHistoryFragment;

public interface ClearHistoryInjector {
    void injectClearHistoryFragment(MissionClearHistoryFragment fragment);
}
