package com.ixvano.android.ocsplib.bouncycastle.util;

/**
 * Holds the unchecked exception that the array helpers in app.util catch.
 */
public final class Arrays {

    /**
     * Unchecked exception with no fields; only the implicit default constructor exists.
     */
    public static class Exception extends RuntimeException {}
}
