// A renamed class in the fragment library's package (a1_2) that no registry serves: one of the
// completion listeners the app hands to Remote Config. It names MainActivity, so it stands in the
// main tree. Only kind 7 (MainActivity's update_info) shows in its callers' use; other kinds are not
// known and are refused.
package androidx.fragment.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixvano.android.dhealthcare.ui.MainActivity;

import app.analytics2.AppLog;
import app.data.config.UpdateInfo;

/**
 * Completion listener chosen by kind. Kind 7: once Remote Config is activated, MainActivity's
 * "update_info" value is decoded as UpdateInfo and handed to handleUpdateInfo; a decoding failure
 * is logged at WARN and a failed activation only logs a message.
 */
public final class a1_2 implements OnCompleteListener<Boolean> {
    public final int kind;
    public final Object target;

    public a1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (kind != 7) {
            throw new UnsupportedOperationException("a1_2 kind " + kind);
        }
        MainActivity activity = (MainActivity) target;
        if (!task.isSuccessful()) {
            AppLog.Companion.log("RemoteConfig activate failed UpdateInfo", android.util.Log.DEBUG);
            return;
        }
        try {
            String value = activity.remoteConfig.getString("update_info");
            UpdateInfo updateInfo = activity.json.decodeFromString(UpdateInfo.Companion.serializer(), value);
            activity.handleUpdateInfo(updateInfo);
        } catch (Exception e) {
            AppLog.Companion.log(e, AppLog.LogLevel.WARN);
        }
    }
}
