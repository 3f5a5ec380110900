package app.listeners;

import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.a_2;

import eh.ViewModelFactories;

import hh.GeneratedComponentOwner;

/**
 * Holds the Hilt component manager shared by the activities that extend VersionCheckActivity.
 * Each Hilt base below it registers its own context listener and overrides injectIfNeeded to inject
 * its activity once.
 */
public abstract class InjectingActivity extends androidx.appcompat.app.c_2 implements GeneratedComponentOwner {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock makes sure only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    /**
     * Injects the activity's fields. Hilt bases override this; the base itself injects nothing.
     */
    public void injectIfNeeded() {
    }

    @Override
    public final m0_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the factory from super instead of replacing it.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
