package com.ixvano.android.dhealthcare.receiver;

/**
 * Holds the pseudo-exception of the AlarmReceiver's Hilt base (the base itself is
 * app.receiver.AlarmReceiverBase). Unchecked, without message or cause; the base only catches it around
 * injection.
 */
public final class Hilt_AlarmReceiver {
    private Hilt_AlarmReceiver() {
    }

    public static class ArrayOutOfBoundsException extends RuntimeException {
    }
}
