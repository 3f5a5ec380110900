/*
 * Connects a MealListFragment base to a component. Either onAttach overload makes sure the
 * inherited context is wrapped, and on the first attach only it fetches the component and calls
 * injectFragment, which requires the component to implement FragmentInjectable.
 * onGetLayoutInflater, getDefaultViewModelProviderFactory and generatedComponent return null when
 * an exception of the caught type is thrown. getContext returns the wrapper unless no parent
 * context was ever recorded.
 */
package app.quatebex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.m0_2;

import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.Hilt_MealDataListPageFragment$IOException;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import contexts.ContextTypeChecker;
import viewmodel.ViewModelFactories;
import component.GeneratedComponentOwner;

public abstract class HiltMealDataListFragment extends LifeHabitDataListPageFragment implements GeneratedComponentOwner {
    /**
     * Built by the first initContextWrapper call and never replaced; getContext returns it, and
     * onAttach(Activity) passes an existing one to f_2.e for its check.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    /**
     * Shared lock for creating componentManager; it is final so all threads synchronize on one
     * monitor.
     */
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        // Only this call is guarded, and only for the caught type; a throw from the check, from
        // the wrapper or from injectFragment leaves the method.
        try {
            super.onAttach(activity);
        } catch (Fragment$NullPointerException ignored) {
        }
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        androidx.activity.s_2.B(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The object returned by generatedComponent must implement FragmentInjectable, or the
            // cast throws ClassCastException; injected is already true by then, so no retry
            // follows.
            FragmentInjectable injectable = (FragmentInjectable) generatedComponent();
            MealListFragment fragment = (MealListFragment) this;
            injectable.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            initContextWrapper();
            if (!this.injected) {
                this.injected = true;
                FragmentInjectable injectable = (FragmentInjectable) generatedComponent();
                MealListFragment fragment = (MealListFragment) this;
                injectable.injectFragment();
            }
        } catch (Hilt_MealDataListPageFragment$IOException ignored) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            // If the inherited call or f_2.d throws the caught type, the method returns null
            // instead of any inflater.
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_MealDataListPageFragment$IOException ignored) {
            return null;
        }
    }

    @Override
    public final Object generatedComponent() {
        try {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    // The second null test inside the lock keeps the manager unique: of two
                    // threads that both saw null, the later one finds the field set and skips
                    // construction.
                    if (this.componentManager == null) {
                        dagger.hilt.android.internal.managers.f_2 manager;
                        try {
                            manager = new dagger.hilt.android.internal.managers.f_2(this);
                        } catch (Hilt_MealDataListPageFragment$IOException ignored) {
                            manager = null;
                        }
                        this.componentManager = manager;
                    }
                }
            }
            return this.componentManager.b();
        } catch (Hilt_MealDataListPageFragment$IOException ignored) {
            return null;
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            this.hasParentContext = ContextTypeChecker.hasParentContext(super.getContext());
        }
    }

    @Override
    public final m0_2.b_2 getDefaultViewModelProviderFactory() {
        try {
            // Returns the inherited factory passed, with this fragment, to
            // ViewModelFactories.create, or null if the caught type is thrown.
            return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_MealDataListPageFragment$IOException ignored) {
            return null;
        }
    }

    public boolean hasParentContext;

    @Override
    public final Context getContext() {
        // Null only while super.getContext() is null and no parent context was seen; otherwise the wrapper,
        // made here if missing.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
