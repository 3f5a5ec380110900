/*
 * Gives an activity a lazily created Hilt component holder, guarded by double-checked locking, and
 * a view-model factory wrapped by ViewModelFactories. The constructor hands J a SplashInjector.
 * That injector later reads and sets the injected flag and asks generatedComponent for the
 * component used to inject the activity.
 */
package app.startup;

import androidx.lifecycle.m0_2;

import com.ixvano.android.dhealthcare.ui.start.Hilt_SplashActivity$ParseException;

import eh.ViewModelFactories;

import hh.GeneratedComponentOwner;

public abstract class SplashActivityBase extends androidx.appcompat.app.c_2 implements GeneratedComponentOwner {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SplashActivityBase() {
        try {
            J(new SplashInjector(this));
        } catch (Hilt_SplashActivity$ParseException unused) {
        }
    }

    @Override
    public final Object generatedComponent() {
        try {
            // The outer null test skips the lock once the holder exists. The inner test stops two
            // threads from each creating one. volatile makes the finished object visible to
            // threads that skip the lock.
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    try {
                        if (this.componentManager == null) {
                            this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                        }
                    } catch (Hilt_SplashActivity$ParseException unused) {
                    }
                }
            }
            return this.componentManager.b();
        } catch (Hilt_SplashActivity$ParseException unused2) {
            return null;
        }
    }

    @Override
    public final m0_2.b_2 getDefaultViewModelProviderFactory() {
        try {
            // Wraps the superclass factory instead of replacing it, so ViewModelFactories.create
            // receives both this activity and that default.
            return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_SplashActivity$ParseException unused) {
            return null;
        }
    }
}
