/*
 * Applies the same lazy context wrapping and single injection as the bottom sheet base, to a web
 * view fragment. The first onAttach builds the wrapper and calls injectOnce, which casts the
 * generated component to the health column injector. It then passes this fragment cast to
 * HealthColumnFragment, so any subclass that is not a HealthColumnFragment throws
 * ClassCastException there. Unlike the Context overload, onAttach(Activity) catches nothing, so
 * its exceptions reach the caller.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import com.ixvano.android.dhealthcare.ui.column.HealthColumnFragment;
import com.ixvano.android.dhealthcare.ui.column.Hilt_HealthColumnFragment$Exception;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import contexts.ContextTypeChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Injection base for the health column screen: wraps the context and injects once on attach.
 */
public abstract class HiltWebViewFragment extends BaseWebViewFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean isEmbeddedContext;

    /**
     * Built on first need from super.getContext(). Later calls keep the first wrapper.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isEmbeddedContext = ContextTypeChecker.isEmbedded(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The condition holds on the first attach or when the existing wrapper belongs to the same
        // activity.
        s_2.B(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // injectOnce checks the shared flag, so the two onAttach overloads never both inject.
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            ensureContextWrapper();
            injectOnce();
        } catch (Hilt_HealthColumnFragment$Exception e) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        } catch (Hilt_HealthColumnFragment$Exception e) {
            return null;
        }
    }

    @Override
    public final Context getContext() {
        // Starts as null, so a caught exception makes getContext return null instead of
        // propagating.
        ViewComponentManager.FragmentContextWrapper wrapper = null;
        try {
            if (super.getContext() == null && !this.isEmbeddedContext) {
                return null;
            }
            ensureContextWrapper();
            wrapper = this.contextWrapper;
        } catch (Hilt_HealthColumnFragment$Exception e) {
        }
        return wrapper;
    }

    @Override
    public final void injectOnce() {
        // The flag is set before the injection call, so a failure inside it is not retried on the
        // next attach.
        if (!this.injected) {
            this.injected = true;
            ((HealthColumnInjector) generatedComponent()).injectHealthColumn((HealthColumnFragment) this);
        }
    }
}
