/*
 * Base fragment for the meal graph that sets up a context wrapper, a lazily built component
 * manager and a one-time injection step. When the fragment attaches, initContextWrapper creates
 * the wrapper with f_2.c from the base context. The component returned by b() is then cast to
 * MealInjector and its inject() is called. From then on, getContext returns that wrapper,
 * onGetLayoutInflater clones its inflater in the context from f_2.d, and the default ViewModel
 * factory is passed through eh.a_2.b.
 */
package app.graph;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import com.ixvano.android.dhealthcare.ui.mylog.graph.lifehabits.Hilt_MealGraphPageFragment$ArrayOutOfBoundsException;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltMealGraphFragment extends LifeHabitGraphs implements hh.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * This value is set together with contextWrapper, from ch.a_2.a on the base context. When it
     * is true, getContext keeps returning the wrapper even if the base context becomes null.
     */
    public boolean parentContextFlag;
    /**
     * Reads outside componentManagerLock depend on this field being volatile, so a half-built
     * manager is never observed.
     */
    public volatile f_2 componentManager;
    /**
     * Shared by both onAttach overloads and set before inject(), so injection happens at most once
     * per instance.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        try {
            // If the superclass throws Fragment$NullPointerException, it is ignored and attach
            // continues with the wrapper check.
            super.onAttach(activity);
        } catch (Fragment$NullPointerException unused) {
        }
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // The condition holds when no wrapper has been made yet, or when f_2.e of the current
        // wrapper is this activity. Because a wrapper is never replaced, attaching to a second
        // activity would otherwise leave the first activity's wrapper in place.
        androidx.activity.s_2.B(viewComponentManager$FragmentContextWrapper == null || f_2.e(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component from b() must implement MealInjector, or this cast throws
            // ClassCastException.
            MealInjector injector = (MealInjector) b();
            MealGraphLegend fragment = (MealGraphLegend) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        try {
            // A Hilt_MealGraphPageFragment$ArrayOutOfBoundsException anywhere from here through
            // inject() ends the method quietly and leaves injection for a later attach.
            super.onAttach(context);
            initContextWrapper();
            if (!this.injected) {
                this.injected = true;
                MealInjector injector = (MealInjector) b();
                MealGraphLegend fragment = (MealGraphLegend) this;
                injector.inject();
            }
        } catch (Hilt_MealGraphPageFragment$ArrayOutOfBoundsException unused) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            return onGetLayoutInflater.cloneInContext(f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_MealGraphPageFragment$ArrayOutOfBoundsException unused) {
            return null;
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is used because the getContext override calls this method, and
            // calling it here would loop while the wrapper is still null.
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
                        } catch (Hilt_MealGraphPageFragment$ArrayOutOfBoundsException unused) {
                            obj = null;
                        }
                        this.componentManager = obj;
                    }
                }
            }
            // The component comes from the manager's own b() on every call. The lock is only taken
            // while the manager is still null.
            return this.componentManager.b();
        } catch (Hilt_MealGraphPageFragment$ArrayOutOfBoundsException unused2) {
            return null;
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass's default factory is given to eh.a_2.b together with this fragment,
            // and whatever that returns becomes the default factory.
            return eh.a_2.b(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_MealGraphPageFragment$ArrayOutOfBoundsException unused) {
            return null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = null;
        try {
            // Returns null only when there is no base context and the flag was never set to true.
            // Otherwise it returns the wrapper, creating it first if needed.
            if (super.getContext() != null || this.parentContextFlag) {
                initContextWrapper();
                viewComponentManager$FragmentContextWrapper = this.contextWrapper;
            }
            return viewComponentManager$FragmentContextWrapper;
        } catch (Hilt_MealGraphPageFragment$ArrayOutOfBoundsException unused) {
            return null;
        }
    }
}
