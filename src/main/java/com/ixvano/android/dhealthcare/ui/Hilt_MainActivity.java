package com.ixvano.android.dhealthcare.ui;

import app.listeners.VersionCheckActivity;

/**
 * Hilt base of MainActivity: injects it once its context is available.
 */
public abstract class Hilt_MainActivity extends VersionCheckActivity {
    public boolean injected = false;

    public Hilt_MainActivity() {
        J(context -> injectIfNeeded());
    }

    /**
     * injected is set before injecting, so a second call does nothing. The cast requires this to be
     * a MainActivity.
     */
    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }
}
