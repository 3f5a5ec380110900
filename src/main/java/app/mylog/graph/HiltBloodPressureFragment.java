/*
 * Base for a vital graph fragment that puts a Hilt context wrapper around the host context, builds
 * a per-fragment Hilt component on demand and calls onBloodPressureReady on it once. Both onAttach
 * overloads run injectIfNecessary and then use the shared injected flag, so the callback runs only
 * for the first attach that reaches it. generatedComponent creates the FragmentComponentManager
 * once under componentLock. getContext and the layout inflater give out Hilt-wrapped contexts in
 * place of the raw host context.
 */
package app.mylog.graph;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import contextcheck.ContextTypeChecker;
import generated.GeneratedComponentOwner;
import viewmodel.ViewModelFactories;

import com.ixvano.android.dhealthcare.ui.mylog.graph.vitals.Hilt_BloodPressureGraphPageFragment$ArrayOutOfBoundsException;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBloodPressureFragment extends VitalGraphSpinnerFragment implements GeneratedComponentOwner {

    /**
     * Null until the first injectIfNecessary call; nothing here resets it afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFallback;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, since the platform's onAttach(Context) can call the
     * Activity overload for the same attach.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        try {
            
            try {
                // Flags that the superclass callback ran.
                super.onAttach(activity);
            } catch (Fragment$NullPointerException e) {
            }

            // The condition holds only when no wrapper exists yet or the existing wrapper resolves
            // to the activity now attaching.
            ViewComponentManager.FragmentContextWrapper tempWrapper = contextWrapper;
            androidx.activity.s_2.B(
                    tempWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(tempWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.");

            injectIfNecessary();
            if (!injected) {
                injected = true;
                // The component must implement BloodPressureListener, or this cast throws
                // ClassCastException.
                BloodPressureListener listener = (BloodPressureListener) generatedComponent();
                BloodPressureCallbacks fragment = (BloodPressureCallbacks) this;
                listener.onBloodPressureReady();
            }
        } catch (Hilt_BloodPressureGraphPageFragment$ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Same injection path as the Activity overload, minus the activity-consistency condition.
     */
    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        try {
            super.onAttach(context);
            injectIfNecessary();
            if (!injected) {
                injected = true;
                BloodPressureListener listener = (BloodPressureListener) generatedComponent();
                BloodPressureCallbacks fragment = (BloodPressureCallbacks) this;
                listener.onBloodPressureReady();
            }
        } catch (Hilt_BloodPressureGraphPageFragment$ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Reads super.getContext() because the overridden getContext calls back into this method. The
     * null check makes later calls do nothing.
     */
    public final void injectIfNecessary() {
        
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFallback = ContextTypeChecker.isGetContextFallbackDisabled(super.getContext());
        }
    }

    /**
     * Gives inflated views a Hilt wrapper built around the platform inflater's context.
     */
    @Override
    @CallSuper
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
        } catch (Hilt_BloodPressureGraphPageFragment$ArrayOutOfBoundsException e) {
        }
        return null;
    }

    /**
     * Lazily creates the component manager under a lock and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        try {
            // The check outside the lock keeps later calls cheap, and the check inside stops two
            // threads from each building a manager.
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {

                        dagger.hilt.android.internal.managers.FragmentComponentManager componentManager$p$
                                = null;
                        try {
                            componentManager$p$ = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        } catch (Hilt_BloodPressureGraphPageFragment$ArrayOutOfBoundsException e) {
                        }
                        componentManager = componentManager$p$;
                    }
                }
            }
            return componentManager.generatedComponent();
        } catch (Hilt_BloodPressureGraphPageFragment$ArrayOutOfBoundsException e) {
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_BloodPressureGraphPageFragment$ArrayOutOfBoundsException e) {
        }
        return null;
    }

    /**
     * Returns null only when there is no host context and the fallback is not disabled. Otherwise
     * it returns the wrapper, never the raw context.
     */
    @Nullable
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }
}
