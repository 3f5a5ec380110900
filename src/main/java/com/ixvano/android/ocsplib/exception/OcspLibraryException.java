package com.ixvano.android.ocsplib.exception;

/**
 * Failure of an OCSP certificate check; the base of the library's exceptions.
 */
public class OcspLibraryException extends RuntimeException {

    public OcspLibraryException(String message) {
        super(message);
    }

    public OcspLibraryException(String message, Throwable cause) {
        super(message, cause);
    }

    public OcspLibraryException(Throwable cause) {
        super(cause);
    }
}
