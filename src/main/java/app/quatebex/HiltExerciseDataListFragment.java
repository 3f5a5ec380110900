/*
 * Connects an ExerciseListFragment base to a Hilt-style component. Both onAttach overloads make
 * sure the inherited context is wrapped, and on the first attach only they fetch the lazily
 * created component and call its refreshData. getContext returns that wrapper instead of the
 * inherited context. onGetLayoutInflater clones the inherited inflater into a context from f_2.d,
 * and the view-model factory is the inherited one passed through ViewModelFactories.create. The
 * steps share the injected flag, contextWrapper, hasParentContext and componentManager.
 */
package app.quatebex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.m0_2;

import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.Hilt_ExerciseDataListPageFragment$ParseException;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import contexts.ContextTypeChecker;
import viewmodel.ViewModelFactories;
import component.GeneratedComponentOwner;

public abstract class HiltExerciseDataListFragment extends LifeHabitDataListPageFragment implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before the component is fetched, so the refreshData step runs at most once per instance
     * even if both onAttach overloads run, and it is not retried when that step throws.
     */
    public boolean injected = false;
    /**
     * Volatile so that a thread reading it as non-null outside the lock also sees a fully built
     * manager; it is only written while componentLock is held.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
        } catch (Fragment$NullPointerException ignored) {
        }
        // Read before initContextWrapper so it holds the wrapper from an earlier attach; on the
        // first attach it is null, which makes the condition true without calling f_2.e.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        androidx.activity.s_2.B(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RefreshListener listener = (RefreshListener) generatedComponent();
            ExerciseListFragment fragment = (ExerciseListFragment) this;
            listener.refreshData();
        }
    }

    /**
     * Runs the same one-time injection as the Activity overload but without the wrapper check; an
     * exception of the caught type anywhere in the body, including in super.onAttach, skips the
     * remaining steps.
     */
    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            initContextWrapper();
            if (!this.injected) {
                this.injected = true;
                RefreshListener listener = (RefreshListener) generatedComponent();
                ExerciseListFragment fragment = (ExerciseListFragment) this;
                listener.refreshData();
            }
        } catch (Hilt_ExerciseDataListPageFragment$ParseException ignored) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_ExerciseDataListPageFragment$ParseException ignored) {
            return null;
        }
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Double-checked locking: the first read skips the lock once a manager exists, and the
            // second read inside the lock keeps two threads that both saw null from each building
            // one.
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        dagger.hilt.android.internal.managers.f_2 manager;
                        try {
                            manager = new dagger.hilt.android.internal.managers.f_2(this);
                        } catch (Hilt_ExerciseDataListPageFragment$ParseException ignored) {
                            manager = null;
                        }
                        this.componentManager = manager;
                    }
                }
            }
            return this.componentManager.b();
        } catch (Hilt_ExerciseDataListPageFragment$ParseException ignored) {
            return null;
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once; hasParentContext is read from super.getContext() at the same moment.
            this.contextWrapper = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            this.hasParentContext = ContextTypeChecker.hasParentContext(super.getContext());
        }
    }

    @Override
    public final m0_2.b_2 getDefaultViewModelProviderFactory() {
        try {
            return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_ExerciseDataListPageFragment$ParseException ignored) {
            return null;
        }
    }

    /**
     * Written only together with the wrapper, so it is fixed after the first build: when true,
     * getContext keeps returning the wrapper after super.getContext() turns null; when false,
     * getContext returns null in that case even though a wrapper exists.
     */
    public boolean hasParentContext;

    @Override
    public final Context getContext() {
        // Null only while super.getContext() is null and no parent context was recorded; otherwise the
        // wrapper, built here if needed.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
