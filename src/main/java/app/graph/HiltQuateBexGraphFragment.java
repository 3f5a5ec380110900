/*
 * Performs the attach-time steps for the bowel-movement graph fragment, in order. When the
 * fragment first attaches, a context wrapper is created from the base context and a flag is
 * recorded. The component is then fetched through b(), whose manager is built on first use under a
 * lock, and inject() is called on it once. After that, getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return values based on the wrapper, the manager and eh.a_2.b
 * instead of the superclass values.
 */
package app.graph;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import com.ixvano.android.dhealthcare.ui.mylog.graph.lifehabits.Hilt_QuateBexGraphPageFragment$NullPointerException;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Attach-time setup for QuateBexGraphFragment. The casts in onAttach require every instance
 * to be that subclass, and require the component from b() to implement QuateBexInjector.
 */
public abstract class HiltQuateBexGraphFragment extends LifeHabitGraphBaseFragment implements hh.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set only inside initContextWrapper, right after the wrapper. getContext uses it to keep
     * returning the wrapper when the base context is null.
     */
    public boolean parentContextFlag;
    /**
     * The field is volatile because b() reads it before taking componentManagerLock.
     */
    public volatile f_2 componentManager;
    /**
     * Set before inject() runs and never reset, so both onAttach overloads inject at most once per
     * instance.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The base context must come from super.getContext(). The overridden getContext calls
            // this method, so using it here would recurse while contextWrapper is null.
            this.contextWrapper = f_2.c(super.getContext(), this);
            this.parentContextFlag = ch.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        try {
            // Unlike the Context overload, the outer try also covers the wrapper check and
            // injection. The inner try lets attach go on if the superclass throws
            // Fragment$NullPointerException.
            try {
                super.onAttach(activity);
            } catch (Fragment$NullPointerException unused) {
            }
            ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
            // s_2.B gets the condition that there is no wrapper yet or that f_2.e of the current
            // wrapper is this activity. initContextWrapper keeps an existing wrapper, so a
            // different activity would not get a fresh one.
            androidx.activity.s_2.B(viewComponentManager$FragmentContextWrapper == null || f_2.e(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            initContextWrapper();
            if (!this.injected) {
                this.injected = true;
                QuateBexInjector injector = (QuateBexInjector) b();
                QuateBexGraphFragment fragment = (QuateBexGraphFragment) this;
                injector.inject();
            }
        } catch (Hilt_QuateBexGraphPageFragment$NullPointerException unused) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        try {
            // A Hilt_QuateBexGraphPageFragment$NullPointerException from any step through inject()
            // is caught, and the method returns without further action.
            super.onAttach(context);
            initContextWrapper();
            if (!this.injected) {
                this.injected = true;
                QuateBexInjector injector = (QuateBexInjector) b();
                QuateBexGraphFragment fragment = (QuateBexGraphFragment) this;
                injector.inject();
            }
        } catch (Hilt_QuateBexGraphPageFragment$NullPointerException unused) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // A clone of the inflater is returned, using the context from f_2.d. The original
            // inflater is left as it was, and null is returned if the caught exception occurs.
            return onGetLayoutInflater.cloneInContext(f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_QuateBexGraphPageFragment$NullPointerException unused) {
            return null;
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
                        } catch (Hilt_QuateBexGraphPageFragment$NullPointerException unused) {
                            obj = null;
                        }
                        this.componentManager = obj;
                    }
                }
            }
            // Once the manager exists, each call skips the lock and returns the manager's b()
            // result.
            return this.componentManager.b();
        } catch (Hilt_QuateBexGraphPageFragment$NullPointerException unused2) {
            return null;
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // Replaces the default ViewModel factory with eh.a_2.b applied to this fragment and
            // the superclass's factory.
            return eh.a_2.b(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_QuateBexGraphPageFragment$NullPointerException unused) {
            return null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = null;
        try {
            // For example, before attach the base context is null and the flag false, giving null.
            // After attach, the wrapper is given. If the base context later becomes null but the
            // flag is true, the same wrapper is still given.
            if (super.getContext() != null || this.parentContextFlag) {
                initContextWrapper();
                viewComponentManager$FragmentContextWrapper = this.contextWrapper;
            }
            return viewComponentManager$FragmentContextWrapper;
        } catch (Hilt_QuateBexGraphPageFragment$NullPointerException unused) {
            return null;
        }
    }
}
