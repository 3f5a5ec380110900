/*
 * Attaches Hilt to a web-view fragment: each attach path builds a FragmentContextWrapper over the
 * base context if none exists, then injects the concrete CouponDetailFragment through the injector
 * obtained from generatedComponent. The wrapper, not the raw context, is what getContext returns.
 */
package app.present;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import com.ixvano.android.dhealthcare.ui.present.CouponDetailFragment;
import com.ixvano.android.dhealthcare.ui.present.Hilt_CouponDetailFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import contextcheck.ContextTypeChecker;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class CouponDetailBase extends BaseWebViewFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextSupported;

    /**
     * Flipped to true before the inject call; if both attach overloads run, the second sees true
     * and skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {

        try {
            super.onAttach((Activity) activity);
            ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
            // Passes true when there is no wrapper yet or f_2.e gives back this activity from it,
            // along with the message about differing contexts.
            s_2.B((wrapper == null)
                || (f_2.e(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            ensureComponentContext();
            injectOnce();
        } catch (Hilt_CouponDetailFragment$NullPointerException _ee) {
        }
    }

    @Override
    public final void onAttach(Context context) {

        try {
            super.onAttach((Context) context);
            ensureComponentContext();
            injectOnce();
        } catch (Hilt_CouponDetailFragment$NullPointerException _ee) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        try {
            LayoutInflater inflater = super.onGetLayoutInflater((Bundle) savedInstanceState);
            return inflater.cloneInContext(f_2.d(inflater, this));
        } catch(Hilt_CouponDetailFragment$NullPointerException _ee) {
            return null;
        }
    }

    @Override
    public final Context getContext() {

        try {
            // Example: before attach, super.getContext() is null and contextSupported is still
            // false, so null is returned; after attach the built wrapper comes back.
            if ((super.getContext() == null) && (contextSupported == false)) {
                return null;
            }
            ensureComponentContext();
            return contextWrapper;
        } catch (Hilt_CouponDetailFragment$NullPointerException _ee) {
            return null;
        }
    }

    private void ensureComponentContext() {
        if (contextWrapper == null) {
            // Must use super.getContext(): this class's getContext calls this method, so calling
            // it here would loop.
            contextWrapper = f_2.c(super.getContext(), this);
            contextSupported = ContextTypeChecker.isSupported(super.getContext());
        }
    }

    @Override
    public final void injectOnce() {
        if (injected == false) {
            injected = true;
            ((CouponDetailInjector) generatedComponent()).inject((CouponDetailFragment) this);
        }
    }
}
