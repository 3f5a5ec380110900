/*
 * Hilt support for a BaseWebViewFragment subclass that must be a TermFragment: a lazily built
 * context wrapper plus one-time field injection. ensureComponent, reached from both onAttach
 * overloads and from getContext, creates componentManager8 once. injectOnce casts the generated
 * component to TermFragmentInjector behind the injected23 flag.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ch.ContextTypeChecker;

import com.ixvano.android.dhealthcare.ui.start.Hilt_TermFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.start.TermFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class TermFragmentBase extends BaseWebViewFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager8;
    public boolean hasParentContext;
    public boolean injected23 = false;

    private void ensureComponent() {
        if (this.componentManager8 == null) {
            this.componentManager8 = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            this.hasParentContext = ContextTypeChecker.check(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // This overload has no try, so super.onAttach and the later steps pass their exceptions to
        // the caller. onAttach(Context), by contrast, catches
        // Hilt_TermFragment$NullPointerException.
        super.onAttach(activity);
        boolean sameContext = true;
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager8;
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
            // If super.onAttach(context) leads into onAttach(Activity), the wrapper and injection
            // already exist and the next two calls change nothing.
            super.onAttach(context);
            ensureComponent();
            injectOnce();
        } catch (Hilt_TermFragment$NullPointerException unused) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_TermFragment$NullPointerException unused) {
            return null;
        }
    }

    @Override
    public final Context getContext() {
        // getContext never returns the plain base context: it returns null when that context is
        // missing and hasParentContext is false, and the wrapper otherwise.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureComponent();
        return this.componentManager8;
    }

    @Override
    public final void injectOnce() {
        if (!this.injected23) {
            this.injected23 = true;
            ((TermFragmentInjector) generatedComponent()).injectTermFragment((TermFragment) this);
        }
    }
}
