// Stand-in for Firebase Analytics' entry class (com.google.firebase.analytics.FirebaseAnalytics):
// the code reaches it through its obfuscated members (a, b), which the served class does not have,
// so this class replaces it (the artifact play-services-measurement-api, which holds the real one,
// must leave the class path). There is no analytics backend here: events and user properties go to
// the in-process measurement client b2_2, which keeps them and writes them to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The app's analytics: one instance per process, over one measurement client.
 */
public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    /** The measurement client that user properties and events are handed to. */
    public final b2_2 a;

    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
        this.a = new b2_2();
    }

    /** The shared instance, made on first use. */
    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Logs the event with its parameters. */
    public final void b(Bundle params, String name) {
        a.c(() -> a.logEvent(name, params));
    }

    /**
     * This installation's app instance id: made once at random and kept in the app's preferences,
     * so it stays the same until the app's data is cleared.
     */
    public final Task<String> getAppInstanceId() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.analytics", Context.MODE_PRIVATE);
        synchronized (FirebaseAnalytics.class) {
            String id = prefs.getString("app_instance_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("app_instance_id", id).apply();
            }
            return Tasks.forResult(id);
        }
    }
}
