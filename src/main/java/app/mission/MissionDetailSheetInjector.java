/*
 * Declares the injection call that MissionDetailSheetBaseFragment.injectOnce makes for
 * MissionDetailSheet.
 */
package app.mission;

import com.ixvano.android.dhealthcare.ui.mission.MissionDetailSheet;

public interface MissionDetailSheetInjector {
    void injectMissionDetailSheet(MissionDetailSheet Fragment);
}
