package com.ixvano.android.ocsplib.exception;

/**
 * The OCSP request could not be built or sent, or its HTTP response was an error.
 */
public class OcspRequestException extends OcspLibraryException {

    public OcspRequestException(String message) {
        super(message);
    }

    public OcspRequestException(String message, Throwable cause) {
        super(message, cause);
    }

    public OcspRequestException(Throwable cause) {
        super(cause);
    }
}
