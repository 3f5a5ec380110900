/*
 * Wires a web-view fragment into Hilt: both attach callbacks create the FragmentContextWrapper
 * when absent and inject the concrete PresentTopFragment once through PresentTopInjector.
 * getContext also builds the wrapper on demand, so whichever of attach or getContext runs first
 * creates it.
 */
package app.present;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import com.ixvano.android.dhealthcare.ui.present.Hilt_PresentTopFragment$IOException;
import com.ixvano.android.dhealthcare.ui.present.PresentTopFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import contextcheck.ContextTypeChecker;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class PresentTopBase extends BaseWebViewFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextSupported;

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {

        // Unlike the Context overload, this one has no try, so any exception from these calls
        // reaches the caller.
        super.onAttach((Activity) activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Holds when no wrapper exists yet or when f_2.e maps the current wrapper back to this
        // activity.
        s_2.B((wrapper == null)
            || (f_2.e(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {

        try {
            super.onAttach((Context) context);
            ensureComponentContext();
            injectOnce();
        } catch (Hilt_PresentTopFragment$IOException _ee) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        try {
            LayoutInflater inflater = super.onGetLayoutInflater((Bundle) savedInstanceState);
            return inflater.cloneInContext(f_2.d(inflater, this));
        } catch(Hilt_PresentTopFragment$IOException _ee) {
            return null;
        }
    }

    @Override
    public final Context getContext() {

        // Null only if the base context is null and contextSupported is false; otherwise the
        // wrapper is ensured and returned.
        if ((super.getContext() == null) && (contextSupported == false)) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    private void ensureComponentContext() {
        if (contextWrapper == null) {
            // super.getContext() is used because the getContext override above calls this method.
            contextWrapper = f_2.c(super.getContext(), this);
            contextSupported = ContextTypeChecker.isSupported(super.getContext());
        }
    }

    @Override
    public final void injectOnce() {
        if (injected == false) {
            injected = true;
            ((PresentTopInjector) generatedComponent()).inject((PresentTopFragment) this);
        }
    }
}
