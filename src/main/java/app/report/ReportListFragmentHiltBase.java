/*
 * Base for the report list fragment that owns its Hilt component, exposes it through
 * GeneratedComponentOwner, and injects the fragment on attach. The first generatedComponent call
 * creates a FragmentComponentManager under componentLock. Both onAttach overloads build the
 * FragmentContextWrapper. If injected is still false, they cast that component to
 * ReportListInjector and inject the fragment as a ReportListFragment. getContext,
 * onGetLayoutInflater and the default ViewModel factory are overridden to route through the
 * wrapper or the component.
 */
package app.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;
import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ToolbarFragment;

import contexts.ContextTypeChecker;

import com.ixvano.android.dhealthcare.ui.mylog.report.Hilt_ReportListFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.report.ReportListFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewmodels.ViewModelFactories;

import components.GeneratedComponentOwner;

public abstract class ReportListFragmentHiltBase extends ToolbarFragment
        implements GeneratedComponentOwner {

    /**
     * Guards only the creation of componentManager; reads after creation go through the volatile
     * field without locking.
     */
    public final Object componentLock = new Object();

    /**
     * Volatile, so a thread that sees it non-null also sees a fully built manager, as
     * double-checked locking requires.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean wrapperRequired;
    /**
     * Shared by both onAttach overloads, so injection runs once per instance even if both
     * overloads run or attach repeats.
     */
    public boolean injected;

    {
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        try {
            // A Fragment$NullPointerException from the superclass is swallowed, and the check,
            // wrapper setup and injection below still run.
            super.onAttach(activity);
        } catch (Fragment$NullPointerException e) {

        }
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition is false only when a wrapper from an earlier attach belongs to a different
        // activity than the one passed in.
        s_2.B(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ReportListInjector) generatedComponent()).injectReportListFragment((ReportListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            initContextWrapper();
            if (!injected) {
                injected = true;
                ((ReportListInjector) generatedComponent()).injectReportListFragment((ReportListFragment) this);
            }
        } catch (Hilt_ReportListFragment$IOException e) {

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            return inflater.cloneInContext(
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
        } catch (Hilt_ReportListFragment$IOException e) {
            return null;
        }
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Lazily create the component manager with double-checked locking.
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    // Checked again inside the lock because another thread may have created the
                    // manager between the first check and taking the lock.
                    if (this.componentManager == null) {
                        dagger.hilt.android.internal.managers.FragmentComponentManager manager;
                        try {
                            manager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        } catch (Hilt_ReportListFragment$IOException e) {
                            manager = null;
                        }
                        this.componentManager = manager;
                    }
                }
            }
            return this.componentManager.generatedComponent();
        } catch (Hilt_ReportListFragment$IOException e) {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // Passes the superclass default factory to ViewModelFactories together with this
            // fragment and returns the resulting factory in its place.
            return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_ReportListFragment$IOException e) {
            return null;
        }
    }

    /**
     * Creates the wrapper only on the first call and records at that point whether the base
     * context needs it; later calls change neither field.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrapperRequired = ContextTypeChecker.isWrapperRequired(super.getContext());
        }
    }

    // Returns the component-aware wrapper instead of the base context once attached.
    @Override
    public final Context getContext() {
        try {
            // Returns null only while detached and before any wrapper exists, since
            // wrapperRequired turns true only when the wrapper is created.
            if (super.getContext() == null && !wrapperRequired) {
                return null;
            }
            initContextWrapper();
            return contextWrapper;
        } catch (Hilt_ReportListFragment$IOException e) {
            return null;
        }
    }
}
