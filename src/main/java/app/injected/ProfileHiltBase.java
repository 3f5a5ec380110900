/*
 * Supplies the profile fragment with a lazily created component manager, a cached context wrapper
 * and a matching layout inflater. On attach, ensureComponent builds the wrapper from the base
 * context. Then, a single time per instance, the component is cast to ProfileCallback and
 * onProfileSetup is called. getContext returns the wrapper, and getDefaultViewModelProviderFactory
 * wraps the super default through ViewModelFactories. Every method catches
 * Hilt_ProfileFragment.NullPointerException in some step and then returns null or continues.
 */
package app.injected;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvano.android.dhealthcare.ui.menu.setting.Hilt_ProfileFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment;

import app.listeners.ToolbarFragment;
import component.GeneratedComponentOwner;
import contextfix.ContextTypeChecker;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import viewmodel.ViewModelFactories;

public abstract class ProfileHiltBase extends ToolbarFragment implements GeneratedComponentOwner {
    /**
     * The lock object for first creation of componentManager; it is final, so all threads
     * synchronize on the same instance.
     */
    public final Object componentLock;
    /**
     * volatile, so the unlocked read in generatedComponent sees a manager only after it is fully
     * constructed.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Flipped before onProfileSetup runs, which makes delivery happen at most once even if it
     * throws.
     */
    public boolean injected;
    /**
     * Taken from ContextTypeChecker when the wrapper is built; when true, getContext returns the
     * wrapper even with a null base context.
     */
    public boolean disableGetContext;

    public ProfileHiltBase() {
        super();
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        try {
            // Only this call is guarded here; after a swallowed failure the check, wrapper setup
            // and delivery below still run.
            super.onAttach(activity);
        } catch (Hilt_ProfileFragment.NullPointerException ignored) {
        }

        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // The condition holds when no wrapper exists yet or f_2.e of it is this activity; s_2.B
        // receives it with the message.
        androidx.activity.s_2.B(wrapper == null || dagger.hilt.android.internal.managers.f_2.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponent();
        // Repeated in the Context overload. Whichever overload runs first delivers, and the other
        // sees injected already true.
        if (!injected) {
            injected = true;
            ProfileCallback callback = (ProfileCallback) generatedComponent();
            ProfileFragment fragment = (ProfileFragment) this;
            callback.onProfileSetup();
        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            ensureComponent();
            if (!injected) {
                injected = true;
                ProfileCallback callback = (ProfileCallback) generatedComponent();
                ProfileFragment fragment = (ProfileFragment) this;
                callback.onProfileSetup();
            }
        } catch (Hilt_ProfileFragment.NullPointerException ignored) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = null;
        try {
            inflater = super.onGetLayoutInflater(savedInstanceState);
            return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(inflater, this));
        } catch (Hilt_ProfileFragment.NullPointerException ignored) {
        }
        return null;
    }

    @Override
    public final Object generatedComponent() {
        Object component = null;
        try {
            // The outer test avoids locking once a manager exists. The inner test, under the lock,
            // keeps two threads from each creating one.
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        dagger.hilt.android.internal.managers.f_2 manager;
                        try {
                            manager = new dagger.hilt.android.internal.managers.f_2(this);
                        } catch (Hilt_ProfileFragment.NullPointerException ignored) {
                            // A construction failure leaves the field null, so a later call tries
                            // to build again.
                            manager = null;
                        }
                        componentManager = manager;
                    }
                }
            }
            // Evaluated on every call. onAttach casts whatever b() returns to ProfileCallback.
            component = componentManager.b();
        } catch (Hilt_ProfileFragment.NullPointerException ignored) {
        }
        return component;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_ProfileFragment.NullPointerException ignored) {
            // The caller gets null instead of a factory when the exception is swallowed.
            return null;
        }
    }

    public final void ensureComponent() {
        if (componentContextWrapper == null) {
            // The wrapper and the flag are computed from the same base context and stay fixed
            // after the first call.
            componentContextWrapper = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            disableGetContext = ContextTypeChecker.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper wrapper;
        try {
            // Returns null while unattached unless disableGetContext asks for the wrapper
            // regardless.
            if (super.getContext() == null && !disableGetContext) {
                wrapper = null;
            } else {
                ensureComponent();
                wrapper = componentContextWrapper;
            }
        } catch (Hilt_ProfileFragment.NullPointerException ignored) {
            wrapper = null;
        }
        return wrapper;
    }
}
