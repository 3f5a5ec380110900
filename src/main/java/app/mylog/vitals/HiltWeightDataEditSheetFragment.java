/*
 * Attaches a bottom-sheet dialog fragment to a lazily built Hilt component and a component-aware
 * context, and runs the component's inject call once on first attach. Each onAttach overload
 * caches the wrapper via initializeComponentContext, then fetches the component from
 * generatedComponent as an EditSheetInjector. Afterwards getContext serves that wrapper,
 * onGetLayoutInflater clones its inflater around a fresh wrapper for this fragment, and the
 * default ViewModel factory is wrapped for this fragment. The instance keeps a lock-guarded
 * component manager, the wrapper, the fallback flag and the injected flag.
 */
package app.mylog.vitals;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.Hilt_WeightDataEditSheetFragment$ParseException;

import contexts.ContextTypeChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import injection.GeneratedComponentOwner;
import viewmodels.ViewModelFactories;

/**
 * Hilt base bottom sheet that wraps the fragment's context in a component context and injects the
 * fragment once when it is attached.
 */
public abstract class HiltWeightDataEditSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    // Holds a reference to the component to avoid creating multiple components.
    public volatile FragmentComponentManager componentManager;

    // Used for lazy thread-safe instantiation of componentManager.
    public final Object componentLock = new Object();

    // Used to ensure only updates the component context one time
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Assigned once from the base context when the wrapper is created. It lets getContext keep
     * returning the wrapper after the superclass context is gone.
     */
    public boolean disableGetContextFallback;

    // Ensures injection happens once.
    public boolean injected = false;

    /**
     * Activity overload. The condition it passes on is satisfied on a first attach, when no
     * wrapper is cached. After that it is satisfied only when the cached wrapper maps back to the
     * same activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        androidx.activity.s_2.B(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Only a first attach creates the wrapper; repeats reuse it.
        initializeComponentContext();
        // The flag is raised before the component is requested, so inject is reached at most once
        // across both attach overloads.
        if (!injected) {
            injected = true;
            EditSheetInjector injector = (EditSheetInjector) generatedComponent();
            WeightDataEditSheet sheet = (WeightDataEditSheet) this;
            injector.inject();
        }
    }

    /**
     * Context overload. Same wrapper setup and one-time inject, with no activity comparison.
     */
    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            initializeComponentContext();
            if (!injected) {
                injected = true;
                EditSheetInjector injector = (EditSheetInjector) generatedComponent();
                WeightDataEditSheet sheet = (WeightDataEditSheet) this;
                injector.inject();
            }
        } catch (Hilt_WeightDataEditSheetFragment$ParseException e) {}
    }

    /**
     * Clones the superclass inflater with a wrapper tied to this fragment as its context, so views
     * inflated by the sheet see the component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        } catch (Hilt_WeightDataEditSheetFragment$ParseException e) {
            return null;
        }
    }

    /**
     * Builds the FragmentComponentManager on first use. The unlocked null check keeps later calls
     * cheap, and the locked re-check stops a second manager being created by a racing thread.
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
                        } catch (Hilt_WeightDataEditSheetFragment$ParseException e) {
                            manager = null;
                        }
                        componentManager = manager;
                    }
                }
            }
            // The component is always requested from the one stored manager.
            component = componentManager.generatedComponent();
        } catch (Hilt_WeightDataEditSheetFragment$ParseException e) {}
        return component;
    }

    /**
     * Gives the ViewModel provider the superclass default factory wrapped by ViewModelFactories
     * for this fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            return ViewModelFactories.wrapFactory(
                    this, /* delegate= */ super.getDefaultViewModelProviderFactory());
        } catch (Hilt_WeightDataEditSheetFragment$ParseException e) {
            return null;
        }
    }

    /**
     * Example: before attach, super.getContext() is null and the flag is still false, so the
     * method returns null. Once the flag is true, the method builds the wrapper if needed and
     * returns it.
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
        } catch (Hilt_WeightDataEditSheetFragment$ParseException e) {}
        return wrapper;
    }

    /**
     * Creates the wrapper and decides the fallback flag from the same base context. After the
     * first call, both stay as they were.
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
