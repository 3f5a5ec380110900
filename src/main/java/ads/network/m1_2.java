package ads.network;

import android.content.Context;
import android.content.Intent;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Helpers of the ads SDK for starting activities.
 */
public final class m1_2 {

    /** Starts the activity of the intent. */
    public static void o(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** Fetches url once on a background thread (a ping), sending userAgent when it is not empty. */
    public static void i(Context context, String userAgent, String url) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (!userAgent.isEmpty()) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                connection.getResponseCode();
            } catch (Exception e) {
                android.util.Log.w("Ads", "Ping failed: " + url, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }
}
