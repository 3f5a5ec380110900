/*
 * Backs the StepDataListFragment page with a lazily created Hilt component and a component-aware
 * context, and injects it once on first attach. Each onAttach overload builds the cached wrapper,
 * then fetches the component, casts it to ActivityRetainedComponentBase and passes this fragment
 * to injectStepDataListPage. getContext returns that same wrapper; onGetLayoutInflater and the
 * default ViewModel factory are also routed through wrappers tied to this fragment. State is per
 * instance: a lock-guarded component manager, the wrapper, a fallback flag and an injected flag.
 */
package app.mylog.vitals;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.Hilt_StepDataListPageFragment$Exception;

import contexts.ContextTypeChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import injection.GeneratedComponentOwner;
import viewmodels.ViewModelFactories;

/**
 * Hilt base fragment that wraps the fragment's context in a component context and injects the
 * fragment once when it is attached.
 */
public abstract class HiltStepDataListPageFragment extends CyleNixListBaseFragment implements GeneratedComponentOwner {
    // Holds a reference to the component to avoid creating multiple components.
    public volatile FragmentComponentManager componentManager;

    // Used for lazy thread-safe instantiation of componentManager.
    public final Object componentLock = new Object();

    // Used to ensure only updates the component context one time
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Captured once from the base context when the wrapper is created. It lets getContext return
     * the wrapper even when the superclass has no context.
     */
    public boolean disableGetContextFallback;

    // Ensures injection happens once.
    public boolean injected = false;

    /**
     * Activity overload. The condition it passes on holds on the first attach, when no wrapper is
     * cached. On a later attach it holds only when the cached wrapper resolves to the same
     * activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        androidx.activity.s_2.B(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Builds the wrapper on first attach; on later attaches it leaves the existing wrapper
        // unchanged.
        initializeComponentContext();
        // Setting the flag before the component call keeps injection to a single run per instance.
        if (!injected) {
            injected = true;
            ((app.di.ActivityRetainedComponentBase) generatedComponent()).injectStepDataListPage((StepDataListFragment) this);
        }
    }

    /**
     * Context overload. It has the same setup and injection as the Activity overload, but no
     * activity comparison.
     */
    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            initializeComponentContext();
            if (!injected) {
                injected = true;
                ((app.di.ActivityRetainedComponentBase) generatedComponent()).injectStepDataListPage((StepDataListFragment) this);
            }
        } catch (Hilt_StepDataListPageFragment$Exception e) {}
    }

    /**
     * Hands back a clone of the superclass inflater whose context wraps this fragment, so inflated
     * views see the component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        } catch (Hilt_StepDataListPageFragment$Exception e) {
            return null;
        }
    }

    /**
     * One FragmentComponentManager per fragment. It is checked without the lock first, then again
     * under componentLock before one is created, so concurrent first calls share a single manager.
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
                        } catch (Hilt_StepDataListPageFragment$Exception e) {
                            manager = null;
                        }
                        componentManager = manager;
                    }
                }
            }
            // After creation, each call reads the volatile field and asks the manager for its
            // component.
            component = componentManager.generatedComponent();
        } catch (Hilt_StepDataListPageFragment$Exception e) {}
        return component;
    }

    /**
     * Wraps the superclass default factory through ViewModelFactories, with this fragment passed
     * alongside it.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            return ViewModelFactories.wrapFactory(
                    this, /* delegate= */ super.getDefaultViewModelProviderFactory());
        } catch (Hilt_StepDataListPageFragment$Exception e) {
            return null;
        }
    }

    /**
     * Returns null only when the superclass context is null and the fallback flag is false. In
     * every other case it returns the cached wrapper, building it first if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Lazily builds the wrapper over the superclass context and sets the fallback flag from that
     * same base. The null check keeps both fixed after the first call.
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
