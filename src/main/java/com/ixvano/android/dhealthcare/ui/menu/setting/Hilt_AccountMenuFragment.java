package com.ixvano.android.dhealthcare.ui.menu.setting;

/**
 * Holder of the pseudo-exception that app.injected.AccountMenuHiltBase catches as
 * Hilt_AccountMenuFragment.Exception.
 */
public final class Hilt_AccountMenuFragment {

    private Hilt_AccountMenuFragment() {
    }

    /**
     * Unchecked exception with no fields; only the implicit default constructor exists.
     */
    public static class Exception extends RuntimeException {}
}
