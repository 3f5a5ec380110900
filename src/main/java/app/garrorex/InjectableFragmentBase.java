/*
 * Wraps the fragment's context in a Hilt fragment context wrapper and injects the fragment's
 * dependencies once it is attached. The wrapper is created lazily by ensureComponentManager and
 * then shared: both onAttach overloads create it before calling injectOnce, getContext returns it,
 * and onGetLayoutInflater clones the inflater so inflated views see a wrapped context.
 */
package app.garrorex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import com.ixvano.android.dhealthcare.ui.garrorex.GarroRexFragment;
import com.ixvano.android.dhealthcare.ui.garrorex.Hilt_GarroRexFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import fragmentcontext.ContextTypeChecker;

public abstract class InjectableFragmentBase extends BaseWebViewFragment {
    
    /**
     * Both onAttach overloads call injectOnce, so this flag keeps the injector to at most one run
     * per instance.
     */
    public boolean injected5 = false;
    /**
     * Created on first need and then reused for the life of the instance; getContext hands this
     * object out instead of the raw context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager2;
    /**
     * Recorded when the wrapper is created, so getContext can still return the wrapper after
     * super.getContext() becomes null.
     */
    public boolean isHiltContext;

    /**
     * Both fields are set together, and only while the wrapper is null, so later calls keep what
     * the first attach produced.
     */
    private void ensureComponentManager() {
        if (this.componentManager2 == null) {
            this.componentManager2 = f_2.c(super.getContext(), this);
            this.isHiltContext = ContextTypeChecker.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager2;
        // On the first attach the wrapper is still null and the check passes; on a later attach
        // the stored wrapper is compared with the new activity before it is reused.
        s_2.B(contextWrapper == null || f_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            // If super.onAttach throws the caught exception, neither the wrapper nor injection is
            // set up by this call.
            ensureComponentManager();
            injectOnce();
        } catch (Hilt_GarroRexFragment$ParseException e) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater originalInflater = super.onGetLayoutInflater(bundle);
            // The cloned inflater is built from the original one and this fragment, leaving the
            // original inflater untouched.
            return originalInflater.cloneInContext(f_2.d(originalInflater, this));
        } catch (Hilt_GarroRexFragment$ParseException e) {
            // Callers get no inflater at all when the exception is caught.
            return null;
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the host was not recognised as a
        // Hilt context; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null) {
            if (!this.isHiltContext) {
                return null;
            }
        }
        ensureComponentManager();
        return this.componentManager2;
    }

    // Dependencies are injected only on the first call.
    @Override
    public final void injectOnce() {
        // The flag is set before injecting, so a re-entrant call during inject does nothing; the
        // cast requires every concrete subclass to be a GarroRexFragment.
        if (!this.injected5) {
            this.injected5 = true;
            ((GarroRexInjector) generatedComponent()).inject((GarroRexFragment) this);
        }
    }
}
