/*
 * Prepares a web-view fragment for dependency delivery. On attach it caches a context wrapper from
 * the base context, then passes this fragment, as a PromotionCodeInputFragment, to the component's
 * onPromotionCodeInput a single time. The cached wrapper is returned by getContext and used for
 * the cloned inflater. The Context overload and the two getters swallow
 * Hilt_PromotionCodeInputFragment.ArrayOutOfBoundsException; the Activity overload does not.
 */
package app.injected;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixvano.android.dhealthcare.ui.menu.setting.Hilt_PromotionCodeInputFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.PromotionCodeInputFragment;

import contextfix.ContextTypeChecker;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

public abstract class PromotionCodeInputHiltBase extends BaseWebViewFragment {
    /**
     * Null until ensureComponent first runs, then reused and compared by the Activity attach
     * check.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean disableGetContext;
    /**
     * Starts false from its initializer, since the class declares no constructor.
     */
    public boolean injected = false;

    /**
     * Has no effect once a wrapper exists, so the first base context decides both fields.
     */
    private void ensureComponent() {
        if (componentContextWrapper == null) {
            componentContextWrapper = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            disableGetContext = ContextTypeChecker.isDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Nothing is caught here, so a throw from super.onAttach aborts the check and the
        // delivery.
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // The condition holds on a first attach or when f_2.e of the cached wrapper is this
        // activity; s_2.B receives it with the message.
        androidx.activity.s_2.B(wrapper == null || dagger.hilt.android.internal.managers.f_2.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponent();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            ensureComponent();
            // Skipped when super.onAttach throws the swallowed exception, which leaves injected
            // false.
            injectOnce();
        } catch (Hilt_PromotionCodeInputFragment.ArrayOutOfBoundsException ignored) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = null;
        try {
            inflater = super.onGetLayoutInflater(savedInstanceState);
            return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(inflater, this));
        } catch (Hilt_PromotionCodeInputFragment.ArrayOutOfBoundsException ignored) {
        }
        return null;
    }

    @Override
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper wrapper;
        try {
            // Null base context gives null, unless disableGetContext was recorded when the wrapper
            // was built.
            if (super.getContext() == null && !disableGetContext) {
                wrapper = null;
            } else {
                ensureComponent();
                wrapper = componentContextWrapper;
            }
        } catch (Hilt_PromotionCodeInputFragment.ArrayOutOfBoundsException ignored) {
            wrapper = null;
        }
        return wrapper;
    }

    @Override
    public final void injectOnce() {
        // The flag flips before the callback, so at most one delivery happens per instance.
        if (!injected) {
            injected = true;
            ((PromotionCodeInputCallback) generatedComponent()).onPromotionCodeInput((PromotionCodeInputFragment) this);
        }
    }
}
