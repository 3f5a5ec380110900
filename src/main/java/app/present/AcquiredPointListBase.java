/*
 * Hooks a toolbar fragment into Hilt: attaching builds a FragmentContextWrapper around the base
 * context and then, once per instance, asks the lazily created component for injection. Unlike the
 * web-view bases, this class creates its own component manager under a lock, and routes the
 * default view-model factory through ViewModelFactories. getContext hands out the wrapper, which
 * ensureComponentContext creates on first need.
 */
package app.present;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;
import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.m0_2;

import app.listeners.ToolbarFragment;

import com.ixvano.android.dhealthcare.ui.present.AcquiredPointListFragment;
import com.ixvano.android.dhealthcare.ui.present.Hilt_AcquiredPointListFragment$NullPointerException;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import viewmodels.ViewModelFactories;
import components.GeneratedComponentOwner;
import contextcheck.ContextTypeChecker;

public abstract class AcquiredPointListBase extends ToolbarFragment implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextSupported;

    /**
     * Volatile so a manager published inside the lock is seen by threads that read it without
     * locking in generatedComponent.
     */
    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Both attach overloads test and set it before injecting, so repeat calls on this instance
     * skip injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {

        try {
            super.onAttach(activity);
        } catch (Fragment$NullPointerException _ee) {
        }
        // Runs even if the superclass attach threw the caught exception, since that call has its
        // own try.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        s_2.B((wrapper == null)
            || (f_2.e(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (injected == false) {
            injected = true;
            AcquiredPointListInjector injector = (AcquiredPointListInjector) generatedComponent();
            // the cast checks that this is the concrete fragment
            AcquiredPointListFragment fragment = (AcquiredPointListFragment) this;
            injector.injectAcquiredPointList();
        }
    }

    @Override
    public final void onAttach(Context context) {

        try {
            super.onAttach((Context) context);
            ensureComponentContext();
            if (injected == false) {
                injected = true;
                AcquiredPointListInjector injector = (AcquiredPointListInjector) generatedComponent();
                // the cast checks that this is the concrete fragment
                AcquiredPointListFragment fragment = (AcquiredPointListFragment) this;
                injector.injectAcquiredPointList();
            }
        } catch (Hilt_AcquiredPointListFragment$NullPointerException _ee) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        try {
            LayoutInflater inflater = super.onGetLayoutInflater((Bundle) savedInstanceState);
            return inflater.cloneInContext(f_2.d(inflater, this));
        } catch(Hilt_AcquiredPointListFragment$NullPointerException _ee) {
            return null;
        }
    }

    @Override
    public final Context getContext() {

        // Without a base context and with contextSupported false, the default before any attach,
        // this yields null; once the wrapper exists and contextSupported is true, the stored
        // wrapper is returned even after the base context goes away.
        if ((super.getContext() == null) && (contextSupported == false)) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    @Override
    public final m0_2.b_2 getDefaultViewModelProviderFactory() {

        try {
            // Passes this fragment and the superclass's default factory to
            // ViewModelFactories.forFragment; if that throws the caught exception, null is
            // returned.
            return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_AcquiredPointListFragment$NullPointerException _ee) {
            return null;
        }
    }

    public final void ensureComponentContext() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext calls
            // ensureComponentContext, so going through it would recurse.
            contextWrapper = f_2.c(super.getContext(), this);
            contextSupported = ContextTypeChecker.isSupported(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {

        try {
            // Double-checked locking: the unlocked test keeps later calls cheap, and the locked
            // retest makes two threads racing on the first call build only one manager.
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        f_2 created;
                        try {
                            created = new f_2(this);
                        } catch (Hilt_AcquiredPointListFragment$NullPointerException _ee) {
                            created = null;
                        }
                        componentManager = created;
                    }
                }
            }
            return componentManager.b();
        } catch (Hilt_AcquiredPointListFragment$NullPointerException _ee) {
            return null;
        }
    }
}
