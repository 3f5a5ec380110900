package com.ixvano.android.dhealthcare.ui;

/**
 * Obtained by casting generatedComponent(). Hilt_MainActivity.injectIfNeeded calls it at most once.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
