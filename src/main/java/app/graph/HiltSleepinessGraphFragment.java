/*
 * Base fragment for the sleepiness graph that prepares a context wrapper and a one-time injection
 * step on attach. initContextWrapper fills contextWrapper and parentContextFlag the first time it
 * runs. b() returns the component from a manager created lazily under componentManagerLock, and
 * onAttach casts that component to SleepinessInjector and calls inject(). getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory then supply the wrapper or results
 * built from it and the superclass values.
 */
package app.graph;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import com.ixvano.android.dhealthcare.ui.mylog.graph.lifehabits.Hilt_SleepinessGraphPageFragment$ParseException;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltSleepinessGraphFragment extends LifeHabitGraphs implements hh.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * This flag is only ever set after the wrapper has been assigned. When it is true, getContext
     * returns the wrapper even if the base context is null.
     */
    public boolean parentContextFlag;
    /**
     * The field is volatile so the check in b() that runs without the lock never sees a partly
     * built manager.
     */
    public volatile f_2 componentManager;
    /**
     * Shared between both onAttach overloads and set before inject(), so a second attach does not
     * inject again.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        try {
            try {
                // The inner catch drops the superclass's Fragment$NullPointerException. The outer
                // try covers the remaining steps against
                // Hilt_SleepinessGraphPageFragment$ParseException.
                super.onAttach(activity);
            } catch (Fragment$NullPointerException unused) {
            }
            ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
            // s_2.B gets the condition that no wrapper exists yet or that f_2.e of the existing
            // one equals this activity. A second activity would otherwise inherit the first
            // wrapper, since initContextWrapper never overwrites it.
            androidx.activity.s_2.B(viewComponentManager$FragmentContextWrapper == null || f_2.e(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            initContextWrapper();
            if (!this.injected) {
                this.injected = true;
                // The component returned by b() must implement SleepinessInjector, or this cast
                // throws ClassCastException.
                SleepinessInjector injector = (SleepinessInjector) b();
                SleepinessGraphLegend fragment = (SleepinessGraphLegend) this;
                injector.inject();
            }
        } catch (Hilt_SleepinessGraphPageFragment$ParseException unused) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        try {
            // Any Hilt_SleepinessGraphPageFragment$ParseException from this point through inject()
            // is swallowed, so this call ends without injecting.
            super.onAttach(context);
            initContextWrapper();
            if (!this.injected) {
                this.injected = true;
                SleepinessInjector injector = (SleepinessInjector) b();
                SleepinessGraphLegend fragment = (SleepinessGraphLegend) this;
                injector.inject();
            }
        } catch (Hilt_SleepinessGraphPageFragment$ParseException unused) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // The clone gets the context that f_2.d returns for this inflater and fragment. If the
            // caught exception occurs, null is returned instead.
            return onGetLayoutInflater.cloneInContext(f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_SleepinessGraphPageFragment$ParseException unused) {
            return null;
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because the getContext override calls initContextWrapper,
            // which would recurse while no wrapper exists.
            this.contextWrapper = f_2.c(super.getContext(), this);
            this.parentContextFlag = ch.a_2.a(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override // hh.b_2
    public final Object b() {
        f_2 obj;
        try {
            if (this.componentManager == null) {
                synchronized (this.componentManagerLock) {
                    if (this.componentManager == null) {
                        try {
                            obj = new f_2(this);
                        } catch (Hilt_SleepinessGraphPageFragment$ParseException unused) {
                            obj = null;
                        }
                        this.componentManager = obj;
                    }
                }
            }
            // After the first call, the manager is reused without locking, and its b() result is
            // returned.
            return this.componentManager.b();
        } catch (Hilt_SleepinessGraphPageFragment$ParseException unused2) {
            return null;
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // Wraps the superclass's default factory with eh.a_2.b for this fragment and returns
            // the result.
            return eh.a_2.b(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_SleepinessGraphPageFragment$ParseException unused) {
            return null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = null;
        try {
            // The result is null when the base context is null and the flag is false. In every
            // other case, the wrapper is returned, after being created if it does not exist yet.
            if (super.getContext() != null || this.parentContextFlag) {
                initContextWrapper();
                viewComponentManager$FragmentContextWrapper = this.contextWrapper;
            }
            return viewComponentManager$FragmentContextWrapper;
        } catch (Hilt_SleepinessGraphPageFragment$ParseException unused) {
            return null;
        }
    }
}
