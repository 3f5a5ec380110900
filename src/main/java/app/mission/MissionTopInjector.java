package app.mission;

import com.ixvano.android.dhealthcare.ui.mission.MissionTopFragment;

/**
 * Declares the injection call that MissionTopBaseFragment.injectOnce makes for MissionTopFragment.
 */
public interface MissionTopInjector {
    void injectMissionTopFragment(MissionTopFragment fragment);
}
