/*
 * Base for the blood-pressure list page that connects it to Hilt dependency injection, on top of
 * CyleNixListBaseFragment. Each onAttach overload makes a context wrapper once and, on the first
 * attach only, casts the generated component to the list page's injector hook and calls inject.
 * The component manager is created lazily behind a lock. The inflater and getContext expose the
 * wrapped context, and the default ViewModel factory goes through ViewModelFactories.create. The
 * caught IOException type in these hooks turns into a null return or is ignored.
 */
package app.mylog.vitals;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.StateChecks;
import app.hilt.components.GeneratedComponentOwner;
import app.hilt.factories.ViewModelFactories;
import app.hilt.flags.ContextTypeChecker;

import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.Hilt_BloodPressureDataListPageFragment$IOException;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBloodPressureListBase extends CyleNixListBaseFragment implements GeneratedComponentOwner {
    /**
     * Wrapper around the base context, made by ensureContextWrapper and returned by getContext;
     * onAttach(Activity) compares its activity with the new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Recorded from ContextTypeChecker when the wrapper is created; if true, getContext still
     * returns the wrapper after the base context becomes null.
     */
    public boolean hasContextWrapper;
    /**
     * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before inject is called, so a second attach through either overload never
     * injects again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
        } catch (Fragment$NullPointerException e) {
        }
        boolean z = true;
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            z = false;
        }
        StateChecks.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the component implements ListPageInjector.
            ListPageInjector injector = (ListPageInjector) generatedComponent();
            BloodPressureListFragment listFragment = (BloodPressureListFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            ensureContextWrapper();
            if (!this.injected) {
                this.injected = true;
                ListPageInjector injector = (ListPageInjector) generatedComponent();
                BloodPressureListFragment listFragment = (BloodPressureListFragment) this;
                injector.inject();
            }
        } catch (Hilt_BloodPressureDataListPageFragment$IOException e) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // Clones the inflater over a wrapper of its own context, so inflated views carry the
            // wrapped context.
            return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
        } catch (Hilt_BloodPressureDataListPageFragment$IOException e) {
            return null;
        }
    }

    @Override
    public final Object generatedComponent() {
        try {
            // The first null test avoids locking once the manager exists; the second, under the
            // lock, keeps racing threads from creating two managers.
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        FragmentComponentManager manager;
                        try {
                            manager = new FragmentComponentManager(this);
                        } catch (Hilt_BloodPressureDataListPageFragment$IOException e) {
                            manager = null;
                        }
                        this.componentManager = manager;
                    }
                }
            }
            // A failed construction leaves the field null, and the next call retries the build.
            return this.componentManager.generatedComponent();
        } catch (Hilt_BloodPressureDataListPageFragment$IOException e) {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_BloodPressureDataListPageFragment$IOException e) {
            return null;
        }
    }

    @Override
    public final Context getContext() {
        try {
            // Null is returned only before any base context exists and while the flag is still
            // false; after that the wrapper is always what callers get.
            if (super.getContext() == null && !this.hasContextWrapper) {
                return null;
            }
            ensureContextWrapper();
            return this.contextWrapper;
        } catch (Hilt_BloodPressureDataListPageFragment$IOException e) {
            return null;
        }
    }

    /**
     * Creates the wrapper on first use only, reading the base context through super.getContext
     * because this class's getContext returns the wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextWrapper = ContextTypeChecker.check(super.getContext());
        }
    }
}
