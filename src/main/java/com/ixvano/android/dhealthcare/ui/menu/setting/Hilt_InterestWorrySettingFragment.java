package com.ixvano.android.dhealthcare.ui.menu.setting;

import app.injected.InterestWorrySettingHiltBase;

/**
 * Hilt base of InterestWorrySettingFragment: the component plumbing of
 * {@link InterestWorrySettingHiltBase}.
 */
public abstract class Hilt_InterestWorrySettingFragment extends InterestWorrySettingHiltBase {

    /** Unchecked exception with no fields; only the implicit default constructor exists. */
    public static class IOException extends RuntimeException {}
}
