/*
 * Base fragment for the exercise graph that sets up a context wrapper once per instance and runs
 * injection at most once when the fragment attaches. b() supplies the component, which comes from
 * a lazily created manager. onAttach creates the wrapper through initContextWrapper, then casts
 * the result of b() to ExerciseInjector and calls inject(). The getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory overrides then hand out that wrapper, or results built
 * from it, in place of the superclass values.
 */
package app.graph;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import com.ixvano.android.dhealthcare.ui.mylog.graph.lifehabits.Hilt_ExerciseGraphPageFragment$NullPointerException;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltExerciseGraphFragment extends LifeHabitGraphs implements hh.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Assigned from ch.a_2.a on the base context right after contextWrapper is set, so it can only
     * be true once a wrapper exists. getContext relies on it to keep returning the wrapper while
     * the base context is null.
     */
    public boolean parentContextFlag;
    /**
     * The field is volatile so the unlocked first null check in b() sees a manager fully built by
     * another thread.
     */
    public volatile f_2 componentManager;
    /**
     * The flag is set before inject() runs and is never cleared. A later attach through either
     * onAttach overload therefore skips injection.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        try {
            // A Fragment$NullPointerException from the superclass is swallowed here, so the
            // wrapper check and injection below still run.
            super.onAttach(activity);
        } catch (Fragment$NullPointerException unused) {
        }
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // s_2.B receives the condition that no wrapper exists yet or that f_2.e of the existing
        // one is this same activity. The condition matters because initContextWrapper never
        // replaces a wrapper once it is set.
        androidx.activity.s_2.B(viewComponentManager$FragmentContextWrapper == null || f_2.e(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ExerciseInjector injector = (ExerciseInjector) b();
            ExerciseGraphFragment fragment = (ExerciseGraphFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        try {
            // In this overload, one try block covers everything through inject(). A caught
            // exception in super.onAttach therefore skips wrapper setup and injection for this
            // call.
            super.onAttach(context);
            initContextWrapper();
            if (!this.injected) {
                this.injected = true;
                ExerciseInjector injector = (ExerciseInjector) b();
                ExerciseGraphFragment fragment = (ExerciseGraphFragment) this;
                injector.inject();
            }
        } catch (Hilt_ExerciseGraphPageFragment$NullPointerException unused) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned in the context that f_2.d derives from it and this fragment.
            // The caught exception yields null instead.
            return onGetLayoutInflater.cloneInContext(f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_ExerciseGraphPageFragment$NullPointerException unused) {
            return null;
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // This must read super.getContext(). The override below calls initContextWrapper, so
            // calling it while contextWrapper is null would recurse without end.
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
                        } catch (Hilt_ExerciseGraphPageFragment$NullPointerException unused) {
                            obj = null;
                        }
                        this.componentManager = obj;
                    }
                }
            }
            return this.componentManager.b();
        } catch (Hilt_ExerciseGraphPageFragment$NullPointerException unused2) {
            return null;
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            return eh.a_2.b(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_ExerciseGraphPageFragment$NullPointerException unused) {
            return null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = null;
        try {
            // Before attach, the base context is null and the flag is false, so the result is
            // null. After attach, the wrapper is returned. After detach, the wrapper is still
            // returned if the flag was recorded as true.
            if (super.getContext() != null || this.parentContextFlag) {
                initContextWrapper();
                viewComponentManager$FragmentContextWrapper = this.contextWrapper;
            }
            return viewComponentManager$FragmentContextWrapper;
        } catch (Hilt_ExerciseGraphPageFragment$NullPointerException unused) {
            return null;
        }
    }
}
