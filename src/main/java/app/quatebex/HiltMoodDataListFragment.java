/*
 * Connects a MoodListFragment base to a component and, on the first attach, calls refresh on that
 * component, which must implement Refreshable. onAttach(Activity) wraps its whole body in a catch
 * for the caught exception type, so a failure in the wrapper check, in initContextWrapper or in
 * refresh is swallowed there. getContext is guarded the same way. The attach, context, inflater
 * and view-model paths share the wrapper, the injected flag and the lazily created component
 * manager.
 */
package app.quatebex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.m0_2;

import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.Hilt_MoodDataListPageFragment$IOException;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import contexts.ContextTypeChecker;
import viewmodel.ViewModelFactories;
import component.GeneratedComponentOwner;

public abstract class HiltMoodDataListFragment extends LifeHabitDataListPageFragment implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before refresh runs, so a refresh that throws is not repeated on a later attach.
     */
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        try {
            // The inner catch lets the check and the injection run even when super.onAttach throws
            // the framework exception type; the outer catch covers everything after it.
            try {
                super.onAttach(activity);
            } catch (Fragment$NullPointerException ignored) {
            }
            ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
            // Compares the activity against f_2.e of a wrapper left from an earlier attach; the
            // null case covers a first attach, when nothing has been wrapped yet.
            androidx.activity.s_2.B(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            initContextWrapper();
            if (!this.injected) {
                this.injected = true;
                Refreshable refreshable = (Refreshable) generatedComponent();
                MoodListFragment fragment = (MoodListFragment) this;
                refreshable.refresh();
            }
        } catch (Hilt_MoodDataListPageFragment$IOException ignored) {
        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            // If this throws the caught type, initContextWrapper and the injection are skipped for
            // this call, and injected stays false, so a later attach can still inject.
            super.onAttach(context);
            initContextWrapper();
            if (!this.injected) {
                this.injected = true;
                Refreshable refreshable = (Refreshable) generatedComponent();
                MoodListFragment fragment = (MoodListFragment) this;
                refreshable.refresh();
            }
        } catch (Hilt_MoodDataListPageFragment$IOException ignored) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_MoodDataListPageFragment$IOException ignored) {
            return null;
        }
    }

    @Override
    public final Object generatedComponent() {
        try {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        dagger.hilt.android.internal.managers.f_2 manager;
                        try {
                            manager = new dagger.hilt.android.internal.managers.f_2(this);
                        } catch (Hilt_MoodDataListPageFragment$IOException ignored) {
                            manager = null;
                        }
                        // The volatile write publishes the manager, so later readers outside the
                        // lock skip synchronization.
                        this.componentManager = manager;
                    }
                }
            }
            return this.componentManager.b();
        } catch (Hilt_MoodDataListPageFragment$IOException ignored) {
            return null;
        }
    }

    /**
     * The null test makes the body run once; both fields reflect super.getContext() at that
     * moment, so a later change in the inherited context is not picked up.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            this.hasParentContext = ContextTypeChecker.hasParentContext(super.getContext());
        }
    }

    @Override
    public final m0_2.b_2 getDefaultViewModelProviderFactory() {
        try {
            // Returns null instead of a factory if the inherited call or ViewModelFactories.create
            // throws the caught type.
            return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_MoodDataListPageFragment$IOException ignored) {
            return null;
        }
    }

    /**
     * True only if the context seen when the wrapper was built passed ContextTypeChecker;
     * getContext uses it to keep returning the wrapper once super.getContext() is null.
     */
    public boolean hasParentContext;

    @Override
    public final Context getContext() {
        try {
            // Returns null only when super.getContext() is null and no parent context was recorded;
            // otherwise the wrapper, built on demand.
            if (super.getContext() == null && !hasParentContext) {
                return null;
            }
            initContextWrapper();
            return contextWrapper;
        } catch (Hilt_MoodDataListPageFragment$IOException ignored) {
            return null;
        }
    }
}
