/*
 * Base for the body-temperature edit bottom sheet that connects it to Hilt dependency injection.
 * Both onAttach overloads ensure a context wrapper exists and, on the first attach only, cast the
 * generated component to BodyTemperatureInjector and call inject. The component manager is built
 * lazily under componentLock. onGetLayoutInflater and getContext hand out the wrapped context, and
 * getDefaultViewModelProviderFactory routes the default factory through ViewModelFactories.create.
 * The caught ArrayOutOfBoundsException type in these hooks is swallowed, yielding null where a
 * value is returned.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.Hilt_BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBodyTemperatureEditBase extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    /**
     * Built once from the base context by ensureContextWrapper; getContext returns it, and
     * onAttach(Activity) checks its activity against the incoming one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Filled from ContextTypeChecker when the wrapper is built; while true, getContext returns the
     * wrapper even if the base context is null.
     */
    public boolean hasContextWrapper;
    /**
     * Volatile so that a reader outside the lock in generatedComponent never sees a partly
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guard for one-time injection; it is set before inject runs, so a throwing inject is not
     * retried on a later attach.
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
            // The generated component must implement BodyTemperatureInjector, or this cast throws
            // ClassCastException.
            BodyTemperatureInjector injector = (BodyTemperatureInjector) generatedComponent();
            TemperatureEditSheet bodyTemperatureEditSheet = (TemperatureEditSheet) this;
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
                BodyTemperatureInjector injector = (BodyTemperatureInjector) generatedComponent();
                TemperatureEditSheet bodyTemperatureEditSheet = (TemperatureEditSheet) this;
                injector.inject();
            }
        } catch (Hilt_BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // The returned inflater is a clone whose context is a wrapper of the original, so
            // views it inflates get the wrapped context.
            return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
        } catch (Hilt_BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Double-checked locking: the outer test avoids taking the lock after creation, and
            // the inner test stops two threads that both saw null from each creating a manager.
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        FragmentComponentManager manager;
                        try {
                            manager = new FragmentComponentManager(this);
                        } catch (Hilt_BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException e) {
                            manager = null;
                        }
                        this.componentManager = manager;
                    }
                }
            }
            // When the constructor's exception left the field null, a later call attempts creation
            // again.
            return this.componentManager.generatedComponent();
        } catch (Hilt_BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public final Context getContext() {
        try {
            // Before attach, with no base context and the flag false, this returns null. In every
            // other case the wrapper is ensured and returned instead of the base context.
            if (super.getContext() == null && !this.hasContextWrapper) {
                return null;
            }
            ensureContextWrapper();
            return this.contextWrapper;
        } catch (Hilt_BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Only the first call creates the wrapper. It takes the base context from super.getContext,
     * since calling the overridden getContext would return the wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextWrapper = ContextTypeChecker.check(super.getContext());
        }
    }
}
