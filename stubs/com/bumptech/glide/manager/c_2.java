// Stand-in (what it stands in for: the class comment below).
package com.bumptech.glide.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for a renamed library helper class (c_2): argument checks, plus posting work to the
 * main thread, and serializer lookups of kotlinx-serialization (m0, n0). Only the members its callers use.
 */
public final class c_2 {
    public c_2() {
    }

    /** Made with an ignored argument (the merged class's static setup). */
    public c_2(Object unused) {
    }

    /** The serializer of kotlinx-serialization for the Java type (the module is not consulted). */
    public static in.b_2<Object> m0(android.support.v4.media.a_2 module, java.lang.reflect.Type type) {
        return new in.Served<>(kotlinx.serialization.SerializersKt.serializer(type));
    }

    /** The serializer for the Java type, or null when the library has none. */
    public static in.b_2<Object> n0(android.support.v4.media.a_2 module, java.lang.reflect.Type type, boolean failOnMissing) {
        kotlinx.serialization.KSerializer<Object> serializer = kotlinx.serialization.SerializersKt.serializerOrNull(type);
        return serializer == null ? null : new in.Served<>(serializer);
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

    /**
     * The step the push client runs on its connection after setting the request headers and before
     * sending. What the renamed original did there is not known from its one caller, so the step
     * leaves the connection as it is.
     */
    public static c_2 K(android.content.Context context, java.net.HttpURLConnection connection) {
        return new c_2();
    }

    /** Runs the step made by K. */
    public void a() {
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
