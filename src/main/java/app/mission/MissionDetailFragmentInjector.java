/*
 * Declares one member-injection method for MissionHelpSheetFragment, in the same form as the other
 * mission injectors.
 */
package app.mission;

import com.ixvano.android.dhealthcare.ui.mission.MissionHelpSheetFragment;

public interface MissionDetailFragmentInjector {
    void injectMissionFragment(MissionHelpSheetFragment fragment);
}
