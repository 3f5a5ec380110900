/*
 * Provides Hilt wiring for a BaseWebViewFragment subclass that must be a TutorialFragment.
 * Whichever of the onAttach overloads or getContext runs first builds componentManager9 from the
 * base context and records hasParentContext. Attaching then calls injectOnce, which injects
 * through TutorialFragmentInjector at most once per instance, guarded by injected24.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ch.ContextTypeChecker;

import com.ixvano.android.dhealthcare.ui.start.Hilt_TutorialFragment$Exception;
import com.ixvano.android.dhealthcare.ui.start.TutorialFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class TutorialFragmentBase extends BaseWebViewFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager9;
    public boolean hasParentContext;
    public boolean injected24 = false;

    private void ensureComponent() {
        if (this.componentManager9 == null) {
            this.componentManager9 = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            this.hasParentContext = ContextTypeChecker.check(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            boolean sameContext = true;
            // Reading the field before ensureComponent lets a repeated attach be compared with the
            // activity behind the existing wrapper. On a first attach the field is null and the
            // test passes.
            ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager9;
            if (wrapper != null && dagger.hilt.android.internal.managers.f_2.e(wrapper) != activity) {
                sameContext = false;
            }
            androidx.activity.s_2.B(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            ensureComponent();
            injectOnce();
        } catch (Hilt_TutorialFragment$Exception unused) {
        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            ensureComponent();
            injectOnce();
        } catch (Hilt_TutorialFragment$Exception unused) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // Each inflation from this fragment goes through the clone, which is tied to the
            // context f_2.d builds from the parent inflater and this fragment.
            return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_TutorialFragment$Exception unused) {
            return null;
        }
    }

    @Override
    public final Context getContext() {
        try {
            // If a Hilt_TutorialFragment$Exception escapes ensureComponent, the catch makes
            // getContext return null, as when no context exists.
            if (super.getContext() == null && !this.hasParentContext) {
                return null;
            }
            ensureComponent();
            return this.componentManager9;
        } catch (Hilt_TutorialFragment$Exception unused) {
            return null;
        }
    }

    @Override
    public final void injectOnce() {
        if (!this.injected24) {
            this.injected24 = true;
            ((TutorialFragmentInjector) generatedComponent()).injectTutorialFragment((TutorialFragment) this);
        }
    }
}
