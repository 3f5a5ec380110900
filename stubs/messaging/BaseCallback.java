// Stand-in for Firebase Messaging's renamed WakeLockHolder (messaging.BaseCallback): the wake lock
// held while a wakeful intent is handled, and its lock.
package messaging;

import android.os.PowerManager;

public final class BaseCallback {
    public static final Object LOCK = new Object();
    public static PowerManager.WakeLock wakeLock;

    private BaseCallback() {
    }
}
