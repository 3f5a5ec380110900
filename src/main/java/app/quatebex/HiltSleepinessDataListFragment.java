/*
 * Connects a SleepinessListFragment base to a component and, on the first attach, calls onSaved on
 * that component, which must implement SaveCallback. Both onAttach overloads wrap the inherited
 * context before that step. When the component manager cannot be constructed, generatedComponent
 * returns null instead of calling into a missing manager. When cloning fails, onGetLayoutInflater
 * falls back to an inflater rather than returning null.
 */
package app.quatebex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.m0_2;

import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.Hilt_SleepinessDataListPageFragment$Exception;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import contexts.ContextTypeChecker;
import viewmodel.ViewModelFactories;
import component.GeneratedComponentOwner;

public abstract class HiltSleepinessDataListFragment extends LifeHabitDataListPageFragment implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before onSaved is called, so the callback runs at most once per instance across both
     * onAttach overloads.
     */
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        // The outer catch swallows the caught exception type from the check, from
        // initContextWrapper or from onSaved, so the method returns normally.
        try {
            try {
                super.onAttach(activity);
            } catch (Fragment$NullPointerException ignored) {
            }
            ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
            androidx.activity.s_2.B(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            initContextWrapper();
            if (!this.injected) {
                this.injected = true;
                SaveCallback callback = (SaveCallback) generatedComponent();
                // The cast demands a SleepinessListFragment at runtime; a ClassCastException is
                // not among the caught types and propagates.
                SleepinessListFragment fragment = (SleepinessListFragment) this;
                callback.onSaved();
            }
        } catch (Hilt_SleepinessDataListPageFragment$Exception ignored) {
        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            initContextWrapper();
            if (!this.injected) {
                this.injected = true;
                SaveCallback callback = (SaveCallback) generatedComponent();
                SleepinessListFragment fragment = (SleepinessListFragment) this;
                callback.onSaved();
            }
        } catch (Hilt_SleepinessDataListPageFragment$Exception ignored) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Declared outside the try so the catch can tell which step failed.
        LayoutInflater onGetLayoutInflater = null;
        try {
            onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_SleepinessDataListPageFragment$Exception ignored) {
            // For example, if super.onGetLayoutInflater throws, the local is still null and an
            // inflater is made from this fragment's getContext(); if only f_2.d throws, the
            // inherited inflater is returned uncloned.
            return onGetLayoutInflater != null ? onGetLayoutInflater : LayoutInflater.from(getContext());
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
                        } catch (Hilt_SleepinessDataListPageFragment$Exception ignored) {
                            // A failed construction is passed on, and the next call tries again.
                            throw ignored;
                        }
                        this.componentManager = manager;
                    }
                }
            }
            // Reached only with a manager built by this call or an earlier one, since a
            // construction failure leaves through the catch below.
            return this.componentManager.b();
        } catch (Hilt_SleepinessDataListPageFragment$Exception ignored) {
            return null;
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once; hasParentContext is taken from super.getContext() at the same time.
            this.contextWrapper = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            this.hasParentContext = ContextTypeChecker.hasParentContext(super.getContext());
        }
    }

    @Override
    public final m0_2.b_2 getDefaultViewModelProviderFactory() {
        try {
            return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_SleepinessDataListPageFragment$Exception ignored) {
            return null;
        }
    }

    /**
     * Stays false until initContextWrapper has run with a context that passes the check, so until
     * then getContext returns null whenever super.getContext() is null.
     */
    public boolean hasParentContext;

    @Override
    public final Context getContext() {
        // Null only while super.getContext() is null and no parent context was recorded; otherwise the
        // wrapper, created here if needed.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
