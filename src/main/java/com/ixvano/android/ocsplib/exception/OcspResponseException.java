package com.ixvano.android.ocsplib.exception;

/**
 * The OCSP response is missing, invalid or reports a bad status.
 */
public class OcspResponseException extends OcspLibraryException {

    public OcspResponseException(String message) {
        super(message);
    }

    public OcspResponseException(String message, Throwable cause) {
        super(message, cause);
    }

    public OcspResponseException(Throwable cause) {
        super(cause);
    }
}
