/*
 * Ties a web-view fragment to Hilt injection: attaching wraps the base context once in a
 * FragmentContextWrapper and injects the concrete LotteryFragment through the LotteryInjector cast
 * from generatedComponent. getContext returns that wrapper, building it on demand, and the layout
 * inflater is cloned onto a context from f_2.d.
 */
package app.present;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import com.ixvano.android.dhealthcare.ui.present.Hilt_LotteryFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.present.LotteryFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import contextcheck.ContextTypeChecker;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class LotteryBase extends BaseWebViewFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextSupported;

    /**
     * Prevents repeat injection: injectOnce sets it first, so later attach callbacks on this
     * instance do nothing more.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {

        try {
            super.onAttach((Activity) activity);
            ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
            // True when this is the first wrapper build, or when f_2.e on the existing wrapper
            // returns this same activity.
            s_2.B((wrapper == null)
                || (f_2.e(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            ensureComponentContext();
            injectOnce();
        } catch (Hilt_LotteryFragment$NullPointerException _ee) {
        }
    }

    @Override
    public final void onAttach(Context context) {

        try {
            super.onAttach((Context) context);
            ensureComponentContext();
            injectOnce();
        } catch (Hilt_LotteryFragment$NullPointerException _ee) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        try {
            LayoutInflater inflater = super.onGetLayoutInflater((Bundle) savedInstanceState);
            // cloneInContext returns a new inflater; the one from the superclass keeps its own
            // context.
            return inflater.cloneInContext(f_2.d(inflater, this));
        } catch(Hilt_LotteryFragment$NullPointerException _ee) {
            return null;
        }
    }

    @Override
    public final Context getContext() {

        try {
            // Once the wrapper exists and contextSupported is true, it is returned even if the
            // base context has become null.
            if ((super.getContext() == null) && (contextSupported == false)) {
                return null;
            }
            ensureComponentContext();
            return contextWrapper;
        } catch (Hilt_LotteryFragment$NullPointerException _ee) {
            return null;
        }
    }

    private void ensureComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = f_2.c(super.getContext(), this);
            contextSupported = ContextTypeChecker.isSupported(super.getContext());
        }
    }

    @Override
    public final void injectOnce() {
        if (injected == false) {
            injected = true;
            ((LotteryInjector) generatedComponent()).inject((LotteryFragment) this);
        }
    }
}
