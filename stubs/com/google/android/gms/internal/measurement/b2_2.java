// Stand-in for the measurement client of Google Play services' analytics
// (com.google.android.gms.internal.measurement.b2_2, reached as FirebaseAnalytics.a), which no
// registry serves. There is no measurement service here: the client runs each task it is given and
// writes the events and user properties they carry to the log.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

/**
 * Runs measurement tasks in the order given.
 */
public final class b2_2 {
    private static final String TAG = "FA";

    /** Runs the task on the calling thread. */
    public final void c(Runnable task) {
        synchronized (this) {
            task.run();
        }
    }

    /** Records a user property (a null value clears it). */
    final void setUserProperty(String origin, String name, Object value) {
        Log.v(TAG, "Setting user property: " + name + "=" + value + (origin == null ? "" : " (" + origin + ")"));
    }

    /** Logs an event with its parameters (for the stand-in FirebaseAnalytics). */
    public final void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder("Logging event: ").append(name).append(" {");
        if (params != null) {
            String separator = "";
            for (String key : params.keySet()) {
                text.append(separator).append(key).append('=').append(params.get(key));
                separator = ", ";
            }
        }
        Log.v(TAG, text.append('}').toString());
    }
}
