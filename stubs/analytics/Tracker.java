// Stand-in for the analytics SDK's tracker (analytics.Tracker), whose code is not in the project.
package analytics;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Stand-in for the analytics SDK's tracker: the receiving URL and the web id that the application
 * reports its instance id with. The id is sent once: canSend refuses after the application has
 * stored the send time under dcmanalytics/dcmanalyticsauthtime.
 */
public final class Tracker {
    /** The SDK's log level; the application only reads it. */
    public static int logLevel = 0;

    public final String url;

    public String webId;

    public Tracker(String url) throws MalformedURLException {
        new URL(url);
        this.url = url;
    }

    /** Whether the instance id may be sent: only while no send time is stored. */
    public boolean canSend(Context context) {
        return !context.getSharedPreferences("dcmanalytics", Context.MODE_PRIVATE)
                .contains("dcmanalyticsauthtime");
    }
}
