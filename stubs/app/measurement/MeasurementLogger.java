// Stand-in for the measurement log of Google Play services measurement (renamed here
// app.measurement.MeasurementLogger), which no registry serves: each channel writes its message,
// with any values, to android.util.Log under the tag "FA" at the channel's level.
package app.measurement;

import android.util.Log;

/**
 * The measurement's log channels. errorLog and verboseLog are the same channels as error and
 * verbose under the names some callers use.
 */
public final class MeasurementLogger {
    private static final String TAG = "FA";

    public String getLogTag() {
        return TAG;
    }

    public final Channel error = new Channel(Log.ERROR);
    public final Channel errorLog = error;
    public final Channel warning = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel verboseLog = verbose;

    /** One log level. */
    public static final class Channel {
        public final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            write(message, null, null);
        }

        /** Logs the message followed by the two values. */
        public void log(Object first, Object second, String message) {
            write(message, first, second);
        }

        public void logWith(String message, Object value) {
            write(message, value, null);
        }

        public void logWithArg(String message, Object value) {
            write(message, value, null);
        }

        public void logWithValue(String message, Object value) {
            write(message, value, null);
        }

        private void write(String message, Object first, Object second) {
            StringBuilder text = new StringBuilder(String.valueOf(message));
            if (first != null) {
                text.append(": ").append(first);
            }
            if (second != null) {
                text.append(", ").append(second);
            }
            Log.println(priority, TAG, text.toString());
        }
    }
}
