/*
 * Base fragment for the mood graph that creates one context wrapper and runs injection once during
 * attach. Both onAttach overloads call initContextWrapper, which stores the wrapper and
 * parentContextFlag together. They then fetch the component through b(), which creates the manager
 * under componentManagerLock on first use, cast it to MoodInjector and call inject(). getContext
 * and onGetLayoutInflater expose the wrapper or a context derived from it, and the ViewModel
 * factory is wrapped by eh.a_2.b.
 */
package app.graph;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import com.ixvano.android.dhealthcare.ui.mylog.graph.lifehabits.Hilt_MoodGraphPageFragment$ArrayOutOfBoundsException;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltMoodGraphFragment extends LifeHabitGraphs implements hh.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * This flag is true only after initContextWrapper has run. It decides whether getContext
     * returns the wrapper while the base context is null.
     */
    public boolean parentContextFlag;
    /**
     * The field is volatile for the double-checked read in b().
     */
    public volatile f_2 componentManager;
    /**
     * Checked and set in both onAttach overloads before inject() is called, so a repeated attach
     * does not inject again.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        try {
            // The superclass's Fragment$NullPointerException is discarded, so the steps below
            // still run.
            super.onAttach(activity);
        } catch (Fragment$NullPointerException unused) {
        }
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // s_2.B is called with the condition that the wrapper is still null or that f_2.e of it is
        // this activity, plus the retained-fragment message. The stored wrapper is never swapped,
        // so this check is the only comparison against a new activity.
        androidx.activity.s_2.B(viewComponentManager$FragmentContextWrapper == null || f_2.e(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // This cast throws ClassCastException unless the component from b() implements
            // MoodInjector.
            MoodInjector injector = (MoodInjector) b();
            MoodGraphLegend fragment = (MoodGraphLegend) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        try {
            // If any step up to inject() throws
            // Hilt_MoodGraphPageFragment$ArrayOutOfBoundsException, the rest of this attach is
            // dropped silently.
            super.onAttach(context);
            initContextWrapper();
            if (!this.injected) {
                this.injected = true;
                MoodInjector injector = (MoodInjector) b();
                MoodGraphLegend fragment = (MoodGraphLegend) this;
                injector.inject();
            }
        } catch (Hilt_MoodGraphPageFragment$ArrayOutOfBoundsException unused) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // Returns a clone bound to the context f_2.d gives for this inflater and fragment, or
            // null on the caught exception.
            return onGetLayoutInflater.cloneInContext(f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_MoodGraphPageFragment$ArrayOutOfBoundsException unused) {
            return null;
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.c(super.getContext(), this);
            // super.getContext() avoids calling the override below, which itself calls this
            // method.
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
                        } catch (Hilt_MoodGraphPageFragment$ArrayOutOfBoundsException unused) {
                            obj = null;
                        }
                        this.componentManager = obj;
                    }
                }
            }
            // The manager is created once. Every call returns the result of its b().
            return this.componentManager.b();
        } catch (Hilt_MoodGraphPageFragment$ArrayOutOfBoundsException unused2) {
            return null;
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // eh.a_2.b receives this fragment and the superclass's default factory, and its result
            // replaces that factory.
            return eh.a_2.b(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_MoodGraphPageFragment$ArrayOutOfBoundsException unused) {
            return null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Unlike the other overrides here, this method has no try block. With no base context and
        // the flag false, it returns null. Otherwise it makes sure the wrapper exists and returns
        // it.
        if (super.getContext() == null && !this.parentContextFlag) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
