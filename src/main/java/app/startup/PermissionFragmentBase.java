/*
 * Supplies Hilt wiring for a BaseWebViewFragment subclass that must be a PermissionFragment.
 * Attaching builds the context wrapper once and runs injectOnce. getContext then answers with the
 * wrapper, and onGetLayoutInflater binds a cloned inflater to the context f_2.d builds.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ch.ContextTypeChecker;

import com.ixvano.android.dhealthcare.ui.start.Hilt_PermissionFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.start.PermissionFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class PermissionFragmentBase extends BaseWebViewFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager7;
    public boolean hasParentContext;
    public boolean injected22 = false;

    /**
     * Once componentManager7 is set, later calls leave both it and hasParentContext untouched, so
     * the first context seen decides both.
     */
    private void ensureComponent() {
        if (this.componentManager7 == null) {
            this.componentManager7 = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            this.hasParentContext = ContextTypeChecker.check(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager7;
        // A first attach has no wrapper yet, so sameContext stays true. A later attach compares
        // f_2.e of the stored wrapper against the new activity.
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
        } catch (Hilt_PermissionFragment$ArrayOutOfBoundsException unused) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_PermissionFragment$ArrayOutOfBoundsException unused) {
            return null;
        }
    }

    @Override
    public final Context getContext() {
        try {
            // Returns null only while the base context is missing and hasParentContext is false.
            // Otherwise it builds or reuses the wrapper through ensureComponent.
            if (super.getContext() == null && !this.hasParentContext) {
                return null;
            }
            ensureComponent();
            return this.componentManager7;
        } catch (Hilt_PermissionFragment$ArrayOutOfBoundsException unused) {
            return null;
        }
    }

    @Override
    public final void injectOnce() {
        // The flag flips before injection, so injection runs at most once per instance. If the
        // injector throws, the flag stays true and a later attach does not retry.
        if (!this.injected22) {
            this.injected22 = true;
            ((PermissionFragmentInjector) generatedComponent()).injectPermissionFragment((PermissionFragment) this);
        }
    }
}
