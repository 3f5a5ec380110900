package com.ixvano.android.dhealthcare.receiver;

/**
 * Holds the pseudo-exception of the UpdateReceiver's Hilt base (the base itself is
 * app.receiver.UpdateReceiverBase). Unchecked, without message or cause; the base only catches it around
 * injection.
 */
public final class Hilt_UpdateReceiver {
    private Hilt_UpdateReceiver() {
    }

    public static class ParseException extends RuntimeException {
    }
}
