package com.ixvano.android.ocsplib.bouncycastle.util;

/**
 * Holds the unchecked exception that the string helpers in app.util catch.
 */
public final class Strings {

    /**
     * Unchecked exception with no fields; only the implicit default constructor exists.
     */
    public static class NullPointerException extends RuntimeException {}
}
