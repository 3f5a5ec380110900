// Stand-in for the renamed accessor of Firebase Analytics' Kotlin extensions (Firebase.analytics),
// which reaches the stand-in FirebaseAnalytics.
package analyticsaccess;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import firebase.FirebaseHolder;

/**
 * Access to the default app's analytics.
 */
public final class AnalyticsAccessor {
    private AnalyticsAccessor() {
    }

    /** The analytics instance of the default Firebase app. */
    public static FirebaseAnalytics getAnalytics(FirebaseHolder firebase) {
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }
}
