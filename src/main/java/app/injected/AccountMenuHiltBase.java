/*
 * Attaches dependency setup to a menu fragment. On attach, ensureComponent caches a context
 * wrapper built from the base context, then inject passes this fragment, as an
 * AccountMenuFragment, to the object generatedComponent returns. After that, getContext returns
 * the cached wrapper and onGetLayoutInflater clones the inflater with a matching context. Both
 * onAttach overloads go through the same two steps, and the injected flag limits delivery to a
 * single time per instance.
 */
package app.injected;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.Hilt_AccountMenuFragment;

import contextfix.ContextTypeChecker;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import com.ixvano.android.dhealthcare.ui.menu.BaseMenuFragment;

public abstract class AccountMenuHiltBase extends BaseMenuFragment {
    /**
     * Null until ensureComponent first succeeds, then kept for the fragment's lifetime; the
     * Activity attach check compares against it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Recorded together with the wrapper. When true, getContext builds and returns the wrapper
     * even while the base context is null.
     */
    public boolean disableGetContext;
    public boolean injected;

    public AccountMenuHiltBase() {
        super();
        injected = false;
    }

    /**
     * Runs its body only while no wrapper exists, so the first base context seen fixes both the
     * wrapper and disableGetContext.
     */
    private void ensureComponent() {
        if (componentContextWrapper == null) {
            componentContextWrapper = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            disableGetContext = ContextTypeChecker.isDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        try {
            super.onAttach(activity);

            // Validate single attachment
            ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
            // The condition holds on a first attach, when no wrapper exists yet, or when f_2.e of
            // the existing wrapper is this same activity; s_2.B receives it with the message text.
            androidx.activity.s_2.B(wrapper == null || dagger.hilt.android.internal.managers.f_2.e(wrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

            // If super.onAttach throws the swallowed exception, this step and inject are skipped
            // and injected stays false, so a later attach can still deliver.
            ensureComponent();
            inject();
        } catch (Hilt_AccountMenuFragment.Exception ignored) {
            // intentionally ignored
        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            ensureComponent();
            inject();
        } catch (Hilt_AccountMenuFragment.Exception ignored) {
            // intentionally ignored
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = null;
        try {
            inflater = super.onGetLayoutInflater(savedInstanceState);
            // Views inflated through the returned inflater get the context that f_2.d derives from
            // the parent inflater and this fragment. On the swallowed exception the method returns
            // null.
            return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(inflater, this));
        } catch (Hilt_AccountMenuFragment.Exception ignored) {
            // intentionally ignored
        }
        return null;
    }

    @Override
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper wrapper;
        try {
            // Returns null while the base context is null, as an unattached fragment would, unless
            // disableGetContext was set at setup.
            if (super.getContext() == null && !disableGetContext) {
                wrapper = null;
            } else {
                ensureComponent();
                wrapper = componentContextWrapper;
            }
        } catch (Hilt_AccountMenuFragment.Exception ignored) {
            // intentionally ignored
            wrapper = null;
        }
        return wrapper;
    }

    @Override
    public final void inject() {
        // The flag flips before the callback runs, so a second attach cannot deliver again and a
        // callback that throws is not retried.
        if (!injected) {
            injected = true;
            ((AccountMenuCallback) generatedComponent())
                    .onAccountMenuSelected((AccountMenuFragment) this);
        }
    }

}
