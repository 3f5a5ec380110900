package com.ixvano.android.dhealthcare.receiver;

/**
 * Holds the pseudo-exception of the BootCompletedReceiver's Hilt base (the base itself is
 * app.receiver.BootCompletedReceiverBase). Unchecked, without message or cause; the base only catches it around
 * injection.
 */
public final class Hilt_BootCompletedReceiver {
    private Hilt_BootCompletedReceiver() {
    }

    public static class Exception extends RuntimeException {
    }
}
