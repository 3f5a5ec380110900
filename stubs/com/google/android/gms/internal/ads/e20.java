// Stand-in for the ads SDK's internal logger (com.google.android.gms.internal.ads.e20), which no
// registry serves. Written from its callers: static log calls by level, a loggability check, and a
// splitter for long messages.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class e20 {
    private static final String TAG = "Ads";

    /** Splits long messages into 4000-character chunks. */
    public static final Splitter a = new Splitter(4000);

    /** Fixed-length splitter used by callers that log long messages. */
    public static final class Splitter {
        private final int length;

        Splitter(int length) {
            this.length = length;
        }

        public Iterable<String> k(CharSequence text) {
            List<String> parts = new ArrayList<>();
            for (int i = 0; i < text.length(); i += length) {
                parts.add(text.subSequence(i, Math.min(text.length(), i + length)).toString());
            }
            return parts;
        }
    }

    /** Debug. */
    public static void b(String message) {
        if (j(3)) Log.d(TAG, message);
    }

    /** Debug with a throwable. */
    public static void c(String message, Throwable tr) {
        if (j(3)) Log.d(TAG, message, tr);
    }

    /** Error. */
    public static void d(String message) {
        if (j(6)) Log.e(TAG, message);
    }

    /** Error with a throwable. */
    public static void e(String message, Throwable tr) {
        if (j(6)) Log.e(TAG, message, tr);
    }

    /** Info. */
    public static void f(String message) {
        if (j(4)) Log.i(TAG, message);
    }

    /** Warning. */
    public static void g(String message) {
        if (j(5)) Log.w(TAG, message);
    }

    /** Warning with a throwable. */
    public static void h(String message, Throwable tr) {
        if (j(5)) Log.w(TAG, message, tr);
    }

    /** Warning for a failed remote call; the message is followed by the throwable's message. */
    public static void i(String message, Throwable tr) {
        if (j(5)) {
            if (tr != null) {
                Log.w(TAG, message + " @" + tr.getMessage(), tr);
            } else {
                Log.w(TAG, message);
            }
        }
    }

    /** Whether messages of the given android.util.Log level are logged. */
    public static boolean j(int level) {
        return level >= 5 || Log.isLoggable(TAG, level);
    }
}
