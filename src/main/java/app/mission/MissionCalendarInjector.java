/*
 * Declares the single injection call that MissionCalendarBaseFragment.injectOnce makes on its
 * generated component.
 */
package app.mission;

import com.ixvano.android.dhealthcare.ui.mission.MissionCalendarFragment;

public interface MissionCalendarInjector{
    void injectMissionCalendarFragment(MissionCalendarFragment fragment);
}
