// Stand-in: Firebase Performance is not served by any registry here. This is its holder of the
// Remote Config values it reads, reached by the code through the short names a and b.
package com.google.firebase.perf.config;

import android.util.Log;

/**
 * Keeps whether the last Remote Config activation for Performance succeeded.
 */
public class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    private volatile boolean activated;
    private volatile Exception lastError;

    /** The shared instance. */
    public static RemoteConfigManager getInstance() {
        return instance;
    }

    /** Whether the last activation succeeded. */
    public boolean isActivated() {
        return activated;
    }

    /** The error of the last failed fetch, or null. */
    public Exception getLastError() {
        return lastError;
    }

    /** Records a finished activation; value is the task's result. */
    public static void a(RemoteConfigManager manager, Boolean value) {
        manager.activated = Boolean.TRUE.equals(value);
        manager.lastError = null;
    }

    /** Records a failed fetch. */
    public static void b(RemoteConfigManager manager, Exception error) {
        Log.w("FirebasePerformance", "Call to Remote Config failed: " + error
                + ". This may cause a degraded experience with Firebase Performance. Please reach out to Firebase Support https://firebase.google.com/support/");
        manager.lastError = error;
    }
}
