package com.ixvano.android.dhealthcare.ui.menu.setting;

/**
 * Holder of the pseudo-exception that app.injected.NotificationHiltBase catches as
 * Hilt_NotificationFragment.NullPointerException.
 */
public final class Hilt_NotificationFragment {

    private Hilt_NotificationFragment() {
    }

    /**
     * Unchecked exception with no fields; only the implicit default constructor exists.
     */
    public static class NullPointerException extends RuntimeException {}
}
