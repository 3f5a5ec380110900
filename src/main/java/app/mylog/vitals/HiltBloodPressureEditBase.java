/*
 * Base for the blood-pressure edit bottom sheet that connects it to Hilt dependency injection.
 * Both onAttach overloads create a context wrapper once and, on the first attach only, fetch the
 * generated component and call its inject hook. The component manager is built lazily under a
 * lock. The layout inflater and getContext both hand out the wrapped context, and the default
 * ViewModel factory is passed through ViewModelFactories.create. The caught exception type in
 * these hooks becomes a null return or no action.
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
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.Hilt_BloodPressureDataEditSheetFragment$Exception;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBloodPressureEditBase extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    /**
     * Created once by ensureContextWrapper and returned by getContext; later activity attaches are
     * checked against the activity found from it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of ContextTypeChecker on the base context, recorded when the wrapper is made; lets
     * getContext keep returning the wrapper even when the base context is null.
     */
    public boolean hasContextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so injection happens at most once per instance across both onAttach
     * overloads, even if inject throws.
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
            // The component must implement the sheet's injector hook, or this cast throws
            // ClassCastException.
            EditSheetInjector injector = (EditSheetInjector) generatedComponent();
            BloodPressureEditSheet sheet = (BloodPressureEditSheet) this;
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
                EditSheetInjector injector = (EditSheetInjector) generatedComponent();
                BloodPressureEditSheet sheet = (BloodPressureEditSheet) this;
                injector.inject();
            }
        } catch (Hilt_BloodPressureDataEditSheetFragment$Exception e) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned over a wrapper around its own context, so views inflated by
            // this fragment see the wrapped context.
            return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
        } catch (Hilt_BloodPressureDataEditSheetFragment$Exception e) {
            return null;
        }
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Double-checked locking: the outer check skips the lock once a manager exists, and
            // the inner one stops two threads that both saw null from building two managers.
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        FragmentComponentManager manager;
                        try {
                            manager = new FragmentComponentManager(this);
                        } catch (Hilt_BloodPressureDataEditSheetFragment$Exception e) {
                            manager = null;
                        }
                        this.componentManager = manager;
                    }
                }
            }
            // If construction failed above, the field stays null, and the next call tries to build
            // it again.
            return this.componentManager.generatedComponent();
        } catch (Hilt_BloodPressureDataEditSheetFragment$Exception e) {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_BloodPressureDataEditSheetFragment$Exception e) {
            return null;
        }
    }

    @Override
    public final Context getContext() {
        try {
            // Returns null only when there is no base context and the flag was never set.
            // Otherwise the wrapper is made if needed and returned in place of the base context.
            if (super.getContext() == null && !this.hasContextWrapper) {
                return null;
            }
            ensureContextWrapper();
            return this.contextWrapper;
        } catch (Hilt_BloodPressureDataEditSheetFragment$Exception e) {
            return null;
        }
    }

    /**
     * Builds the wrapper only on the first call, so both onAttach paths and getContext can call it
     * freely. It reads super.getContext rather than the override, because the override would hand
     * back the wrapper itself.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextWrapper = ContextTypeChecker.check(super.getContext());
        }
    }
}
