/*
 * Supplies the WeightListFragment page with a lazily built Hilt component and a component-aware
 * context, and calls the component's inject once when the page first attaches. Each onAttach
 * overload caches the wrapper through initializeComponentContext, then takes the component from
 * generatedComponent as a ListPageInjector. That wrapper is what getContext returns.
 * onGetLayoutInflater and getDefaultViewModelProviderFactory likewise route the superclass
 * inflater and factory through wrappers made for this fragment. The instance shares a lock-guarded
 * component manager, the wrapper, a fallback flag and an injected flag among these methods.
 */
package app.mylog.vitals;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.Hilt_WeightDataListPageFragment$ArrayOutOfBoundsException;

import contexts.ContextTypeChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import injection.GeneratedComponentOwner;
import viewmodels.ViewModelFactories;

/**
 * Hilt base fragment that wraps the fragment's context in a component context and injects the
 * fragment once when it is attached.
 */
public abstract class HiltWeightDataListPageFragment extends CyleNixListBaseFragment implements GeneratedComponentOwner {
    // Holds a reference to the component to avoid creating multiple components.
    public volatile FragmentComponentManager componentManager;

    // Used for lazy thread-safe instantiation of componentManager.
    public final Object componentLock = new Object();

    // Used to ensure only updates the component context one time
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Computed together with componentContext on first setup. When true, getContext returns the
     * wrapper even when the superclass context is null.
     */
    public boolean disableGetContextFallback;

    // Ensures injection happens once.
    public boolean injected = false;

    /**
     * Activity overload. The condition it passes on holds on the first attach, while no wrapper
     * exists. On a repeat attach it holds only if the wrapper's activity is the one passed in.
     */
    @Override
    public final void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            androidx.activity.s_2.B(
                    componentContext == null
                            || FragmentComponentManager.findActivity(componentContext) == activity,
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained.");
            // Wrapper creation happens before the component is fetched, and only when none is
            // cached.
            initializeComponentContext();
            // Marking injection done up front keeps a later attach from calling inject a second
            // time.
            if (!injected) {
                injected = true;
                ListPageInjector injector = (ListPageInjector) generatedComponent();
                WeightListFragment fragment = (WeightListFragment) this;
                injector.inject();
            }
        } catch (Hilt_WeightDataListPageFragment$ArrayOutOfBoundsException e) {}
    }

    /**
     * Context overload. Same setup and one-time inject as the Activity overload, without the
     * activity comparison.
     */
    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            initializeComponentContext();
            if (!injected) {
                injected = true;
                ListPageInjector injector = (ListPageInjector) generatedComponent();
                WeightListFragment fragment = (WeightListFragment) this;
                injector.inject();
            }
        } catch (Hilt_WeightDataListPageFragment$ArrayOutOfBoundsException e) {}
    }

    /**
     * Returns a clone of the superclass inflater bound to a wrapper for this fragment, so inflated
     * layouts resolve against the component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        } catch (Hilt_WeightDataListPageFragment$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Creates the FragmentComponentManager lazily. The volatile field is checked once outside
     * componentLock and again inside it, so only one manager is ever stored.
     */
    @Override
    public final Object generatedComponent() {
        Object component = null;
        try {
            // Double-checked locking so only one component manager is created.
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        FragmentComponentManager manager;
                        try {
                            manager = new FragmentComponentManager(this);
                        } catch (Hilt_WeightDataListPageFragment$ArrayOutOfBoundsException e) {
                            manager = null;
                        }
                        componentManager = manager;
                    }
                }
            }
            // Subsequent calls bypass the lock and return the stored manager's component.
            component = componentManager.generatedComponent();
        } catch (Hilt_WeightDataListPageFragment$ArrayOutOfBoundsException e) {}
        return component;
    }

    /**
     * Returns the superclass default ViewModel factory wrapped by ViewModelFactories for this
     * fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            return ViewModelFactories.wrapFactory(
                    this, /* delegate= */ super.getDefaultViewModelProviderFactory());
        } catch (Hilt_WeightDataListPageFragment$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Example: with no superclass context and the flag false, the method returns null. With a
     * superclass context present, it builds the wrapper on first use and returns it on every call.
     */
    @Override
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper wrapper = null;
        try {
            if (super.getContext() == null && !disableGetContextFallback) {
                return null;
            }
            initializeComponentContext();
            wrapper = componentContext;
        } catch (Hilt_WeightDataListPageFragment$ArrayOutOfBoundsException e) {}
        return wrapper;
    }

    /**
     * Wraps the superclass context once and derives the fallback flag from that same base. Both
     * remain fixed once componentContext is non-null.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                            /* base= */ super.getContext(), /* fragment= */ this);
            disableGetContextFallback = ContextTypeChecker.shouldDisableFallback(/* base= */ super.getContext());
        }
    }
}
