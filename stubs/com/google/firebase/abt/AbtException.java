// Stand-in: Firebase A/B Testing is not served by any registry here; this is its error type.
package com.google.firebase.abt;

/**
 * An error while reading or replacing A/B Testing experiments.
 */
public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }

    public AbtException(String message, Exception cause) {
        super(message, cause);
    }
}
