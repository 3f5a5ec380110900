// Stand-in for the ad SDK's logger (adlog.AdLogger), whose code is not in the project.
package adlog;

import android.util.Log;

/**
 * Stand-in for the ad SDK's logger: writes to the platform log while the level lets debug
 * messages through. The application sets the level whose value is 0, which silences it.
 */
public final class AdLogger {
    private static final String TAG = "AdSdk";

    /** Log levels; a message is written when the level's value reaches the message's. */
    public enum LogLevel {
        NONE(0),
        ERROR(1),
        WARN(2),
        INFO(3),
        DEBUG(4);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static LogLevel level = LogLevel.DEBUG;

    private AdLogger() {
    }

    /** Writes a debug message. */
    public static void log(String message) {
        if (level.getValue() >= LogLevel.DEBUG.getValue()) {
            Log.d(TAG, message);
        }
    }
}
