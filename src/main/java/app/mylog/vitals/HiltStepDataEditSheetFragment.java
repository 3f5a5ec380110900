/*
 * Gives a bottom-sheet dialog fragment a lazily built Hilt component and a component-aware
 * context, and injects the StepDataEditSheet subclass once. On first attach,
 * initializeComponentContext caches the wrapper; then generatedComponent supplies the component,
 * which is cast to ActivityRetainedComponentBase and handed this sheet. The cached wrapper is what
 * getContext returns, what onGetLayoutInflater builds its cloned inflater around, and what stands
 * behind the default ViewModel factory. The volatile component manager is guarded by
 * componentLock; the wrapper, fallback flag and injected flag are plain instance fields set during
 * attach.
 */
package app.mylog.vitals;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.Hilt_StepDataEditSheetFragment$NullPointerException;

import contexts.ContextTypeChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import injection.GeneratedComponentOwner;
import viewmodels.ViewModelFactories;

/**
 * Hilt base bottom sheet that wraps the fragment's context in a component context and injects the
 * fragment once when it is attached.
 */
public abstract class HiltStepDataEditSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    // Holds a reference to the component to avoid creating multiple components.
    public volatile FragmentComponentManager componentManager;

    // Used for lazy thread-safe instantiation of componentManager.
    public final Object componentLock = new Object();

    // Used to ensure only updates the component context one time
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Decided once from the base context when the wrapper is first built. It controls whether
     * getContext may return the wrapper while the superclass context is null.
     */
    public boolean disableGetContextFallback;

    // Ensures injection happens once.
    public boolean injected = false;

    /**
     * Activity overload. The condition it passes on allows a first attach, when no wrapper is
     * cached yet. On a repeat attach it allows only the same activity the cached wrapper belongs
     * to.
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
            // Wrapper setup comes before the inject step, and runs only while no wrapper is
            // cached.
            initializeComponentContext();
            // The flag is flipped before injection, so a second attach through either overload
            // skips it.
            if (!injected) {
                injected = true;
                ((app.di.ActivityRetainedComponentBase) generatedComponent()).injectStepDataEditSheet((StepDataEditSheet) this);
            }
        } catch (Hilt_StepDataEditSheetFragment$NullPointerException e) {}
    }

    /**
     * Context overload. It repeats the setup and one-time injection, without comparing activities.
     */
    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            initializeComponentContext();
            if (!injected) {
                injected = true;
                ((app.di.ActivityRetainedComponentBase) generatedComponent()).injectStepDataEditSheet((StepDataEditSheet) this);
            }
        } catch (Hilt_StepDataEditSheetFragment$NullPointerException e) {}
    }

    /**
     * Clones the inflater the superclass supplies, giving the clone a wrapper tied to this
     * fragment. Layouts inflated from it then use the component-aware context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        } catch (Hilt_StepDataEditSheetFragment$NullPointerException e) {
            return null;
        }
    }

    /**
     * Lazily creates one FragmentComponentManager per sheet. The second null check under
     * componentLock means a thread that lost the race reuses the manager the winner stored.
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
                        } catch (Hilt_StepDataEditSheetFragment$NullPointerException e) {
                            manager = null;
                        }
                        componentManager = manager;
                    }
                }
            }
            // Every call after the first goes straight to the stored manager without taking the
            // lock.
            component = componentManager.generatedComponent();
        } catch (Hilt_StepDataEditSheetFragment$NullPointerException e) {}
        return component;
    }

    /**
     * Returns the superclass default factory wrapped by ViewModelFactories for this fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            return ViewModelFactories.wrapFactory(
                    this, /* delegate= */ super.getDefaultViewModelProviderFactory());
        } catch (Hilt_StepDataEditSheetFragment$NullPointerException e) {
            return null;
        }
    }

    /**
     * Without a superclass context and without the fallback flag, the result is null. Otherwise
     * the method ensures the wrapper exists and returns the cached one. Example: once detached
     * with the flag true, callers still receive the wrapper built at attach.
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
        } catch (Hilt_StepDataEditSheetFragment$NullPointerException e) {}
        return wrapper;
    }

    /**
     * Computes the wrapper and the fallback flag only while no wrapper is cached. A later attach
     * therefore keeps the wrapper and flag from the first base context.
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
