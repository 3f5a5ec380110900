/*
 * Wraps the context of a BaseWebViewFragment subclass, which must be an OverviewFragment, for Hilt
 * and injects the fragment once. ensureComponent creates the wrapper the first time it is needed
 * from the base context. onAttach, getContext and the inflater clone all rely on that wrapper.
 * injectOnce casts the generated component to OverviewFragmentInjector.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ch.ContextTypeChecker;

import com.ixvano.android.dhealthcare.ui.start.Hilt_OverviewFragment$Exception;
import com.ixvano.android.dhealthcare.ui.start.OverviewFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class OverviewFragmentBase extends BaseWebViewFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager5;
    public boolean hasParentContext;
    public boolean injected16 = false;

    private void ensureComponent() {
        if (this.componentManager5 == null) {
            this.componentManager5 = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            // Checked only once, together with the wrapper, so getContext never sees a later
            // change of base context.
            this.hasParentContext = ContextTypeChecker.check(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager5;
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
        } catch (Hilt_OverviewFragment$Exception unused) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // cloneInContext gives a new inflater bound to the context f_2.d returns, so views
            // inflated through it see that context instead of the plain one. The catch path
            // returns null.
            return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_OverviewFragment$Exception unused) {
            return null;
        }
    }

    @Override
    public final Context getContext() {
        // Like onAttach(Activity), this method has no try, so anything thrown by super.getContext
        // or ensureComponent reaches the caller.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureComponent();
        return this.componentManager5;
    }

    @Override
    public final void injectOnce() {
        // Setting the flag before injecting keeps a second attach from injecting again.
        if (!this.injected16) {
            this.injected16 = true;
            ((OverviewFragmentInjector) generatedComponent()).injectOverviewFragment((OverviewFragment) this);
        }
    }
}
