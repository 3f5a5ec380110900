package com.ixvano.android.dhealthcare.ui.menu.setting;

import app.injected.ProfileHiltBase;

/**
 * Hilt base of ProfileFragment: the component plumbing of {@link ProfileHiltBase}.
 */
public abstract class Hilt_ProfileFragment extends ProfileHiltBase {

    /** Unchecked exception with no fields; only the implicit default constructor exists. */
    public static class NullPointerException extends RuntimeException {}
}
