/*
 * Adds Hilt context wrapping and single injection to a BaseWebViewFragment subclass that must be a
 * StartFragment. The fields are shared across lifecycle calls: ensureComponent fills
 * componentManager6 once, hasParentContext is recorded with it, and injected18 guards injectOnce.
 * Both onAttach overloads and getContext go through ensureComponent, so whichever runs first fixes
 * the wrapper.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ch.ContextTypeChecker;

import com.ixvano.android.dhealthcare.ui.start.Hilt_StartFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.start.StartFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class StartFragmentBase extends BaseWebViewFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager6;
    public boolean hasParentContext;
    public boolean injected18 = false;

    private void ensureComponent() {
        if (this.componentManager6 == null) {
            this.componentManager6 = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            this.hasParentContext = ContextTypeChecker.check(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // The whole attach sequence, including the call to s_2.B, sits inside the try. A
        // Hilt_StartFragment$ArrayOutOfBoundsException from any step skips the remaining steps of
        // this overload.
        try {
            super.onAttach(activity);
            boolean sameContext = true;
            ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager6;
            if (wrapper != null && dagger.hilt.android.internal.managers.f_2.e(wrapper) != activity) {
                sameContext = false;
            }
            androidx.activity.s_2.B(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            ensureComponent();
            injectOnce();
        } catch (Hilt_StartFragment$ArrayOutOfBoundsException unused) {
        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            ensureComponent();
            injectOnce();
        } catch (Hilt_StartFragment$ArrayOutOfBoundsException unused) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // The cloned inflater uses the context f_2.d returns for this fragment. On the caught
            // exception the method returns null instead of an inflater.
            return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_StartFragment$ArrayOutOfBoundsException unused) {
            return null;
        }
    }

    @Override
    public final Context getContext() {
        try {
            // With no base context and hasParentContext false, null comes back before
            // ensureComponent can build a wrapper.
            if (super.getContext() == null && !this.hasParentContext) {
                return null;
            }
            ensureComponent();
            return this.componentManager6;
        } catch (Hilt_StartFragment$ArrayOutOfBoundsException unused) {
            return null;
        }
    }

    @Override
    public final void injectOnce() {
        if (!this.injected18) {
            this.injected18 = true;
            ((StartFragmentInjector) generatedComponent()).injectStartFragment((StartFragment) this);
        }
    }
}
