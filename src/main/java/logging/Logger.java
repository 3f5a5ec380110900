package logging;

import android.util.Log;

/**
 * Debug logger for one tag: each message is prefixed with the given prefixes, joined, in
 * brackets, and logged only when the tag is loggable at debug level.
 */
public final class Logger {
    public final String tag;
    public final String prefix;

    public Logger(String tag, String[] prefixes) {
        this.tag = tag;
        if (prefixes.length == 0) {
            this.prefix = "";
        } else {
            this.prefix = "[" + String.join(" ", prefixes) + "] ";
        }
    }

    public void log(String message) {
        if (Log.isLoggable(this.tag, Log.DEBUG)) {
            Log.d(this.tag, this.prefix + message);
        }
    }
}
