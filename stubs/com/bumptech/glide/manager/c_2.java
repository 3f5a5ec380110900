// Stand-in (what it stands in for: the class comment below).
package com.bumptech.glide.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for a renamed library helper class (c_2): argument checks, plus posting work to the
 * main thread. Only the members its callers use.
 */
public final class c_2 {
    public c_2() {
    }

    /** Argument check: throws IllegalArgumentException with the message when false. */
    public static void s(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The string, which must be neither null nor empty. */
    public static String u(String value, String message) {
        w(value, message);
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** The value, which must not be null. */
    public static <T> T w(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** The value, which must not be null. */
    public static <T> T y(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** The string, which may be null but not empty. */
    public static String z(String value, String message) {
        if (value != null && TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** A one-element list holding the value. */
    public static <T> java.util.List<T> V(T value) {
        return java.util.Collections.singletonList(value);
    }

    /** Runs the work on the main thread. */
    public static void w0(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }
}
