/*
 * Hilt base class for the vital graph fragment, following the same flow as the life-habits base: a
 * lazy context wrapper, an on-demand component, one-time injection on attach, and a wrapped
 * inflater, context and view-model factory. Unlike that class, onAttach(Activity) guards only
 * super.onAttach. Exceptions from the reattach check or from injection therefore propagate to the
 * caller.
 */
package app.mylog.chart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import com.ixvano.android.dhealthcare.ui.mylog.graph.HiltVitalGraphException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogVitalGraphFragment;

import components.GeneratedComponentOwner;
import contexts.ContextTypeChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.listeners.ToolbarFragment;
import viewmodel.ViewModelFactories;

public abstract class HiltMyLogVitalGraphFragment extends ToolbarFragment implements GeneratedComponentOwner {
    /**
     * Assigned only by ensureComponentContext() while still null, so the first wrapper built is
     * the one kept.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Lets getContext() hand out the existing wrapper even when the base context has gone null.
     */
    public boolean hasParentContext;

    /**
     * volatile so the double-checked read in generatedComponent() sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * One flag for both onAttach overloads, so inject() is called at most once per instance.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
        } catch (Fragment$NullPointerException ignored) {
        }

        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // Passes on the first attach, when there is no wrapper, or when the stored wrapper
        // resolves to this same activity.
        androidx.activity.s_2.B(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureComponentContext();
        // The flag flips before inject() runs, so a throwing injection is not retried on a later
        // attach.
        if (!this.injectionDone) {
            this.injectionDone = true;
            MyLogVitalGraphInjector injector = (MyLogVitalGraphInjector) this.generatedComponent();
            MyLogVitalGraphFragment fragment = (MyLogVitalGraphFragment) this;

            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            this.ensureComponentContext();
            if (!this.injectionDone) {
                this.injectionDone = true;
                MyLogVitalGraphInjector injector = (MyLogVitalGraphInjector) this.generatedComponent();
                MyLogVitalGraphFragment fragment = (MyLogVitalGraphFragment) this;

                injector.inject();
            }
        } catch (HiltVitalGraphException ignored) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // The cloned inflater carries the fragment's Hilt context into every view it inflates;
            // on HiltVitalGraphException the method returns null.
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        } catch (HiltVitalGraphException ignored) {
        }

        return null;
    }

    @Override
    public final Object generatedComponent() {
        Object component = null;
        try {
            // Checked once without the lock for speed and again inside it, so only one
            // FragmentComponentManager is ever stored.
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        FragmentComponentManager manager;
                        try {
                            manager = new FragmentComponentManager(this);
                        } catch (HiltVitalGraphException ignored) {
                            manager = null;
                        }
                        this.componentManager = manager;
                    }
                }
            }
            component = this.componentManager.generatedComponent();
        } catch (HiltVitalGraphException ignored) {
        }

        // Null when a HiltVitalGraphException is thrown in the block above.
        return component;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // Wraps the superclass's default factory instead of replacing it.
            return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
        } catch (HiltVitalGraphException ignored) {
        }

        return null;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() directly, because the overridden getContext() below calls
            // back into this method.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = ContextTypeChecker.hasHiltContext(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        try {
            // Null only when both the base context and the recorded Hilt flag are absent, as
            // before the first attach.
            if (super.getContext() == null && !this.hasParentContext) {
                return null;
            }
            this.ensureComponentContext();
            ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;

            return wrapper;
        } catch (HiltVitalGraphException ignored) {
        }

        return null;
    }
}
