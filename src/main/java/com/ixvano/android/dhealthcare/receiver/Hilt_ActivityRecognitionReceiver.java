package com.ixvano.android.dhealthcare.receiver;

/**
 * Holds the pseudo-exception of the ActivityRecognitionReceiver's Hilt base (the base itself is
 * app.receiver.ActivityRecognitionReceiverBase). Unchecked, without message or cause; the base only catches it around
 * injection.
 */
public final class Hilt_ActivityRecognitionReceiver {
    private Hilt_ActivityRecognitionReceiver() {
    }

    public static class NullPointerException extends RuntimeException {
    }
}
