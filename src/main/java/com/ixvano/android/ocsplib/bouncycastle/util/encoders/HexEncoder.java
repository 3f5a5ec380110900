package com.ixvano.android.ocsplib.bouncycastle.util.encoders;

/**
 * Holds the unchecked exception that app.crypto.CryptoHelper catches.
 */
public final class HexEncoder {

    /**
     * Unchecked exception with no fields; only the implicit default constructor exists.
     */
    public static class ParseException extends RuntimeException {}
}
