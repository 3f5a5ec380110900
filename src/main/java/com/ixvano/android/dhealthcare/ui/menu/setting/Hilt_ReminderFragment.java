package com.ixvano.android.dhealthcare.ui.menu.setting;

/**
 * Holder of the pseudo-exception that app.injected.ReminderHiltBase catches as
 * Hilt_ReminderFragment.ArrayOutOfBoundsException.
 */
public final class Hilt_ReminderFragment {

    private Hilt_ReminderFragment() {
    }

    /**
     * Unchecked exception with no fields; only the implicit default constructor exists.
     */
    public static class ArrayOutOfBoundsException extends RuntimeException {}
}
