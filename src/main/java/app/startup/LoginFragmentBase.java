/*
 * Gives a BaseWebViewFragment subclass, which must be a LoginFragment, a Hilt context wrapper and
 * a one-time injection. ensureComponent builds the wrapper lazily from the base context.
 * getContext then returns that wrapper, and onGetLayoutInflater hands out a cloned inflater. Both
 * onAttach overloads build the wrapper and call injectOnce, whose flag limits injection to a
 * single run.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ch.ContextTypeChecker;

import com.ixvano.android.dhealthcare.ui.start.Hilt_LoginFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.start.LoginFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class LoginFragmentBase extends BaseWebViewFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager4;
    /**
     * Result of ContextTypeChecker.check on the base context, taken when the wrapper was built. It
     * lets getContext return the wrapper even when super.getContext() is null.
     */
    public boolean hasParentContext;
    public boolean injected15 = false;

    private void ensureComponent() {
        if (this.componentManager4 == null) {
            this.componentManager4 = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            this.hasParentContext = ContextTypeChecker.check(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager4;
        // sameContext turns false only when a wrapper already exists and f_2.e of it is not this
        // activity. A first attach, with no wrapper yet, always passes true to s_2.B.
        if (wrapper != null && dagger.hilt.android.internal.managers.f_2.e(wrapper) != activity) {
            sameContext = false;
        }
        androidx.activity.s_2.B(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            ensureComponent();
            injectOnce();
        } catch (Hilt_LoginFragment$ArrayOutOfBoundsException unused) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_LoginFragment$ArrayOutOfBoundsException unused) {
            return null;
        }
    }

    @Override
    public final Context getContext() {
        try {
            if (super.getContext() == null && !this.hasParentContext) {
                return null;
            }
            ensureComponent();
            return this.componentManager4;
        } catch (Hilt_LoginFragment$ArrayOutOfBoundsException unused) {
            return null;
        }
    }

    @Override
    public final void injectOnce() {
        // The flag is set before the injector runs. If super.onAttach(context) leads into
        // onAttach(Activity), the later call here does nothing. The cast needs this object to be a
        // LoginFragment.
        if (!this.injected15) {
            this.injected15 = true;
            ((LoginFragmentInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
        }
    }
}
