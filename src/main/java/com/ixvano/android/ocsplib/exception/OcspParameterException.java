package com.ixvano.android.ocsplib.exception;

/**
 * The library is not initialised or was given bad arguments.
 */
public class OcspParameterException extends OcspLibraryException {

    public OcspParameterException(String message) {
        super(message);
    }

    public OcspParameterException(String message, Throwable cause) {
        super(message, cause);
    }

    public OcspParameterException(Throwable cause) {
        super(cause);
    }
}
