/*
 * Connects a fragment to the Hilt dependency graph. On attach it checks that a repeat attach uses
 * the same activity, wraps the host context once in a FragmentContextWrapper, and runs injection
 * once. After that, getContext and layout inflation hand out the wrapped context. The component
 * manager is created lazily with double-checked locking on componentLock, and view models get
 * their factory from ViewModelFactories. The subclass must be a BaseMenuFragment, or the cast in
 * inject throws.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;
import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import com.ixvano.android.dhealthcare.ui.menu.BaseMenuFragment;
import com.ixvano.android.dhealthcare.ui.menu.Hilt_BaseMenuFragment$IOException;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.listeners.ToolbarFragment;
import component.GeneratedComponentOwner;
import contextfix.ContextTypeChecker;
import viewmodel.ViewModelFactories;

public abstract class HiltFragment extends androidx.fragment.app.Fragment implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean usesParentContext;
    /**
     * Volatile so that a thread reading it outside the lock also sees the fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so a repeated attach does not inject twice.
     */
    public boolean injectionDone = false;

    @Override
    public void onAttach(Activity activity) {
        try {
            try {
                super.onAttach(activity);
            } catch (Fragment$NullPointerException ignored) {
            }
            // True when no wrapper exists yet or the existing wrapper resolves to the same
            // activity; a retained fragment reattached to a new activity yields false.
            boolean componentContextConsistent = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
            s_2.B(componentContextConsistent, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.initComponentContext();
            this.inject();
        } catch (Hilt_BaseMenuFragment$IOException ignored) {
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            this.initComponentContext();
            this.inject();
        } catch (Hilt_BaseMenuFragment$IOException ignored) {
        }
    }

    public final void initComponentContext() {
        // Built only once, and later attaches reuse the first wrapper; this is why onAttach
        // compares that wrapper's activity.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext reads this flag to decide whether to return the wrapper when
            // super.getContext() is null.
            usesParentContext = ContextTypeChecker.isFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        ViewComponentManager.FragmentContextWrapper wrapper = null;
        try {
            // Before attach or after detach there is no base context, and the earlier wrapper is
            // returned only if usesParentContext was recorded as true.
            if (super.getContext() == null && !usesParentContext) {
                return null;
            }
            initComponentContext();
            wrapper = componentContext;
        } catch (Hilt_BaseMenuFragment$IOException e) {
        }
        return wrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
            // Cloning the inflater with a wrapped context gives views inflated by this fragment
            // access to the component.
            return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
        } catch (Hilt_BaseMenuFragment$IOException e) {
            return null;
        }
    }

    @Override
    public final Object generatedComponent() {
        try {
            if (generatedComponent == null) {
                synchronized (componentLock) {
                    // The second check inside the lock lets only the first thread to enter create
                    // the manager, so later threads reuse it.
                    if (generatedComponent == null) {
                        FragmentComponentManager component;
                        try {
                            component = new FragmentComponentManager(this);
                        } catch (Hilt_BaseMenuFragment$IOException e) {
                            component = null;
                        }
                        generatedComponent = component;
                    }
                }
            }
            return generatedComponent.generatedComponent();
        } catch (Hilt_BaseMenuFragment$IOException e) {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_BaseMenuFragment$IOException e) {
            return null;
        }
    }

    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // generatedComponent() must return an object that implements Initializer, or this cast
            // throws.
            Initializer initializer = (Initializer) generatedComponent();
            BaseMenuFragment fragment = (BaseMenuFragment) this;
            initializer.initialize();
        }
    }
}
