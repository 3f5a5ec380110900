// Stand-in for the measurement engine's renamed utilities (app.measurement.MeasurementUtils), which
// no registry serves: whether the app's measurement receiver is declared and enabled.
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class MeasurementUtils {
    private MeasurementUtils() {
    }

    public static boolean isReceiverEnabled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }
        try {
            ActivityInfo receiverInfo = packageManager.getReceiverInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            return receiverInfo != null && receiverInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
