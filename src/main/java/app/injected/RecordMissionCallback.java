/*
 * Declares a callback whose inject method receives a RecordMissionFragment instance.
 */
package app.injected;

import com.ixvano.android.dhealthcare.ui.menu.setting.RecordMissionFragment;

public interface RecordMissionCallback {
    void inject(RecordMissionFragment recordMissionFragment);
}
