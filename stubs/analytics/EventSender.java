// Stand-in for the analytics SDK's sender (analytics.EventSender), whose code is not in the project.
package analytics;

import android.net.Uri;

import app.net.ConnectionFactory;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the analytics SDK's sender: posts the instance id report off the calling thread, to
 * the tracker's host as the hosts' setting (app.net.ConnectionFactory) points it.
 * execute takes, in order: the tracker URL, the web id, the SDK version, the instance id and the
 * application URL. A failed send is dropped.
 */
public final class EventSender {

    public void execute(final String[] params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                send(params);
            }
        }, "EventSender").start();
    }

    private static void send(String[] params) {
        HttpURLConnection connection = null;
        try {
            String body = "web_id=" + encode(params[1]) + "&sdk_ver=" + encode(params[2])
                    + "&instance_id=" + encode(params[3]) + "&app_url=" + encode(params[4]);
            connection = ConnectionFactory.INSTANCE.openConnection(Uri.parse(params[0]));
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            connection.getResponseCode();
        } catch (Exception e) {
            // A failed send is dropped.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String encode(String value) throws java.io.UnsupportedEncodingException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}
