/*
 * Hooks a web-view fragment into Hilt: on attach it wraps the base context in a
 * FragmentContextWrapper and injects the concrete AcquiredCouponListFragment through the injector
 * cast from generatedComponent. getContext hands out that wrapper instead of the raw context, and
 * ensureComponentContext builds it lazily for whichever of attach or getContext runs first. The
 * contextWrapper, contextSupported and injected fields are the state these methods share.
 */
package app.present;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import com.ixvano.android.dhealthcare.ui.present.AcquiredCouponListFragment;
import com.ixvano.android.dhealthcare.ui.present.Hilt_AcquiredCouponListFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import contextcheck.ContextTypeChecker;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class AcquiredCouponListBase extends BaseWebViewFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextSupported;

    /**
     * Set before inject runs, so a second attach callback on the same instance skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {

        try {
            super.onAttach((Activity) activity);
            ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
            // The condition passed holds when no wrapper exists yet, or when f_2.e yields this
            // same activity from the existing wrapper; reattaching to a different activity makes
            // it false.
            s_2.B((wrapper == null)
                || (f_2.e(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            ensureComponentContext();
            injectOnce();
        } catch (Hilt_AcquiredCouponListFragment$ArrayOutOfBoundsException _ee) {
        }
    }

    @Override
    public final void onAttach(Context context) {

        try {
            super.onAttach((Context) context);
            ensureComponentContext();
            injectOnce();
        } catch (Hilt_AcquiredCouponListFragment$ArrayOutOfBoundsException _ee) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        try {
            LayoutInflater inflater = super.onGetLayoutInflater((Bundle) savedInstanceState);
            return inflater.cloneInContext(f_2.d(inflater, this));
        } catch(Hilt_AcquiredCouponListFragment$ArrayOutOfBoundsException _ee) {
            return null;
        }
    }

    @Override
    public final Context getContext() {

        try {
            // Null only while there is no base context and contextSupported is false, as before
            // the first attach; otherwise the wrapper is built if needed and returned.
            if ((super.getContext() == null) && (contextSupported == false)) {
                return null;
            }
            ensureComponentContext();
            return contextWrapper;
        } catch (Hilt_AcquiredCouponListFragment$ArrayOutOfBoundsException _ee) {
            return null;
        }
    }

    private void ensureComponentContext() {
        if (contextWrapper == null) {
            // Reads super.getContext(), because this class's getContext calls back into this
            // method and would recurse while the wrapper is still null.
            contextWrapper = f_2.c(super.getContext(), this);
            contextSupported = ContextTypeChecker.isSupported(super.getContext());
        }
    }

    @Override
    public final void injectOnce() {
        if (injected == false) {
            injected = true;
            ((AcquiredCouponListInjector) generatedComponent()).inject((AcquiredCouponListFragment) this);
        }
    }
}
