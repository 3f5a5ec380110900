/*
 * Hilt base class for the life-habits graph fragment: it gives the fragment a Hilt context
 * wrapper, builds its component on demand and injects it once on attach. Both onAttach overloads
 * share one path: ensure the wrapped context, then, guarded by injectionDone, fetch
 * generatedComponent() and call inject(). getContext() and onGetLayoutInflater() hand out the
 * wrapped context so views and lookups resolve through the fragment's component. The default
 * view-model factory is passed through ViewModelFactories.
 */
package app.mylog.chart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import com.ixvano.android.dhealthcare.ui.mylog.graph.HiltLifeHabitsException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.LifeHabitsGraphFragment;

import components.GeneratedComponentOwner;
import contexts.ContextTypeChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.listeners.ToolbarFragment;
import viewmodel.ViewModelFactories;

public abstract class HiltLifeHabitsGraphFragment extends ToolbarFragment implements GeneratedComponentOwner {
    /**
     * Created lazily by ensureComponentContext(), which assigns it only while it is null, so once
     * set it is kept.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Set together with componentContext; lets getContext() still return the wrapper when the base
     * context is currently null.
     */
    public boolean hasParentContext;

    /**
     * volatile so that a manager published inside the lock is seen by threads that test it outside
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so inject() runs at most once per instance whichever
     * overload the framework calls.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        try {
            try {
                super.onAttach(activity);
            } catch (Fragment$NullPointerException ignored) {
            }

            ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
            // The condition holds on the first attach, when no wrapper exists yet, or when the
            // existing wrapper belongs to this same activity.
            androidx.activity.s_2.B(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

            this.ensureComponentContext();
            // The flag is set before inject() runs, so a failing injection is not attempted again
            // on a later attach.
            if (!this.injectionDone) {
                this.injectionDone = true;
                LifeHabitsGraphInjector injector = (LifeHabitsGraphInjector) this.generatedComponent();
                LifeHabitsGraphFragment fragment = (LifeHabitsGraphFragment) this;

                injector.inject();
            }
        } catch (HiltLifeHabitsException ignored) {
        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            this.ensureComponentContext();
            if (!this.injectionDone) {
                this.injectionDone = true;
                LifeHabitsGraphInjector injector = (LifeHabitsGraphInjector) this.generatedComponent();
                LifeHabitsGraphFragment fragment = (LifeHabitsGraphFragment) this;

                injector.inject();
            }
        } catch (HiltLifeHabitsException ignored) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Cloning with the wrapped context makes views inflated through this inflater see the
            // fragment's Hilt context; on HiltLifeHabitsException the method returns null.
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        } catch (HiltLifeHabitsException ignored) {
        }

        return null;
    }

    @Override
    public final Object generatedComponent() {
        Object component = null;
        try {
            // Double-checked locking: the unlocked test keeps the common path lock-free, and the
            // second test inside the lock stops two threads from each building a manager.
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        FragmentComponentManager manager;
                        try {
                            manager = new FragmentComponentManager(this);
                        } catch (HiltLifeHabitsException ignored) {
                            manager = null;
                        }
                        this.componentManager = manager;
                    }
                }
            }
            component = this.componentManager.generatedComponent();
        } catch (HiltLifeHabitsException ignored) {
        }

        // Null when a HiltLifeHabitsException is thrown in the block above.
        return component;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // Wraps the superclass's default factory instead of replacing it.
            return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
        } catch (HiltLifeHabitsException ignored) {
        }

        return null;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Both calls read super.getContext(), bypassing the overridden getContext() below,
            // which itself calls back into this method.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = ContextTypeChecker.hasHiltContext(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        try {
            // Returns null only when there is no base context and none was recorded as a Hilt
            // context, for example before the first attach.
            if (super.getContext() == null && !this.hasParentContext) {
                return null;
            }
            this.ensureComponentContext();
            ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;

            return wrapper;
        } catch (HiltLifeHabitsException ignored) {
        }

        return null;
    }
}
