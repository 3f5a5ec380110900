// Stand-in for Crashlytics' receiver of Firebase Analytics events (analytics.AnalyticsEventListener),
// whose code is not in the project.
package analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onAnalyticsEvent(Bundle params, String name);
}
