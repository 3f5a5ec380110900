/*
 * Gives a list-page fragment a lazily built Hilt component and a component-aware context, and
 * calls the component's inject once on first attach. Both onAttach overloads first build the
 * cached wrapper through initializeComponentContext, then fetch the component through
 * generatedComponent. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory then
 * hand out that wrapper, a cloned inflater and a wrapped factory in place of the plain superclass
 * ones. The instance holds the shared state: the component manager, the wrapper, the fallback flag
 * and the injected flag.
 */
package app.mylog.vitals;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.Hilt_BodyTemperatureDataListPageFragment$NullPointerException;

import contexts.ContextTypeChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import injection.GeneratedComponentOwner;
import viewmodels.ViewModelFactories;

/**
 * Hilt base fragment that wraps the fragment's context in a component context and injects the
 * fragment once when it is attached.
 */
public abstract class HiltBodyTemperatureListFragment extends CyleNixListBaseFragment implements GeneratedComponentOwner {
    // Holds a reference to the component to avoid creating multiple components.
    public volatile FragmentComponentManager componentManager;

    // Used for lazy thread-safe instantiation of componentManager.
    public final Object componentLock = new Object();

    // Used to ensure only updates the component context one time
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Set once, together with componentContext, from the base context. When true, getContext still
     * returns the cached wrapper even while the superclass reports no context.
     */
    public boolean disableGetContextFallback;

    // Ensures injection happens once.
    public boolean injected = false;

    /**
     * Activity overload. The condition it passes on is true on a first attach, while
     * componentContext is still null. On a later attach it is true only if the cached wrapper
     * leads back to this same activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        androidx.activity.s_2.B(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Creates the wrapper only on the first attach. A later attach keeps the first wrapper and
        // its fallback flag.
        initializeComponentContext();
        // The flag is set before the component is fetched, so no later attach runs inject again,
        // even if this attempt fails partway.
        if (!injected) {
            injected = true;
            ListPageInjector injector = (ListPageInjector) generatedComponent();
            BodyTemperatureListFragment fragment = (BodyTemperatureListFragment) this;
            injector.inject();
        }
    }

    /**
     * Context overload. It does the same setup and one-time inject, but skips the activity
     * comparison.
     */
    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            initializeComponentContext();
            if (!injected) {
                injected = true;
                ListPageInjector injector = (ListPageInjector) generatedComponent();
                BodyTemperatureListFragment fragment = (BodyTemperatureListFragment) this;
                injector.inject();
            }
        } catch (Hilt_BodyTemperatureDataListPageFragment$NullPointerException e) {}
    }

    /**
     * Clones the superclass inflater around a wrapper made for this fragment. Views inflated
     * through it then get the component-aware context rather than the plain one.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        } catch (Hilt_BodyTemperatureDataListPageFragment$NullPointerException e) {
            return null;
        }
    }

    /**
     * The component comes from a single FragmentComponentManager created on first use. The
     * volatile read outside the lock and the second null check inside it stop two threads from
     * each creating a manager.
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
                        } catch (Hilt_BodyTemperatureDataListPageFragment$NullPointerException e) {
                            manager = null;
                        }
                        componentManager = manager;
                    }
                }
            }
            // Once the manager is set, later calls skip the lock and ask the same manager for the
            // component.
            component = componentManager.generatedComponent();
        } catch (Hilt_BodyTemperatureDataListPageFragment$NullPointerException e) {}
        return component;
    }

    /**
     * Passes the superclass default factory, together with this fragment, to
     * ViewModelFactories.wrapFactory. ViewModels created through the default provider then go
     * through the wrapped factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            return ViewModelFactories.wrapFactory(
                    this, /* delegate= */ super.getDefaultViewModelProviderFactory());
        } catch (Hilt_BodyTemperatureDataListPageFragment$NullPointerException e) {
            return null;
        }
    }

    /**
     * When the superclass has no context, the result depends on the fallback flag. Example: after
     * detach, super.getContext() is null. With the flag false the method returns null; with it
     * true it returns the wrapper that was cached earlier.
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
        } catch (Hilt_BodyTemperatureDataListPageFragment$NullPointerException e) {}
        return wrapper;
    }

    /**
     * Wraps the current superclass context and records the fallback choice for that same base.
     * Both are computed only while componentContext is null, so neither is refreshed later.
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
