package com.ixvano.android.dhealthcare.ui.menu.setting;

/**
 * Holder of the pseudo-exception that app.injected.LinkedServiceHiltBase catches as
 * Hilt_LinkedServiceFragment.ArrayOutOfBoundsException.
 */
public final class Hilt_LinkedServiceFragment {

    private Hilt_LinkedServiceFragment() {
    }

    /**
     * Unchecked exception with no fields; only the implicit default constructor exists.
     */
    public static class ArrayOutOfBoundsException extends RuntimeException {}
}
