/*
 * Prepares the NotificationFragment subclass for dependency delivery. Either onAttach overload
 * caches a context wrapper from the base context. Then injectFragment casts the component to
 * NotificationSetupCallback and calls onNotificationSetup, at most one time per instance. The
 * cached wrapper is what getContext returns and what the cloned inflater uses. Each method
 * swallows Hilt_NotificationFragment.NullPointerException and falls back to null or skips its
 * remaining steps.
 */
package app.injected;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixvano.android.dhealthcare.ui.menu.setting.Hilt_NotificationFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationFragment;

import contextfix.ContextTypeChecker;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import navigation.BaseNavigationFragment;

public abstract class NotificationHiltBase extends BaseNavigationFragment {
    /**
     * Null until ensureComponent first runs, then kept for the fragment's lifetime and checked by
     * the Activity overload.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * When true, getContext hands out the wrapper even though the base context is null.
     */
    public boolean disableGetContext;
    public boolean injected;

    public NotificationHiltBase() {
        super();
        injected = false;
    }

    /**
     * Does nothing once a wrapper exists, so the first base context fixes both fields.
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

            ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
            // The condition holds on a first attach or when f_2.e of the cached wrapper is this
            // same activity; s_2.B receives it with the message.
            androidx.activity.s_2.B(wrapper == null || dagger.hilt.android.internal.managers.f_2.e(wrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

            // If super.onAttach throws the swallowed exception, this step and delivery are both
            // skipped for this call.
            ensureComponent();
            injectFragment();
        } catch (Hilt_NotificationFragment.NullPointerException ignored) {
        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            ensureComponent();
            injectFragment();
        } catch (Hilt_NotificationFragment.NullPointerException ignored) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = null;
        try {
            inflater = super.onGetLayoutInflater(savedInstanceState);
            // Inflated views receive the context f_2.d derives from the parent inflater and this
            // fragment; null is returned on the swallowed exception.
            return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(inflater, this));
        } catch (Hilt_NotificationFragment.NullPointerException ignored) {
        }
        return null;
    }

    @Override
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper wrapper;
        try {
            // Returns null while the base context is null, unless disableGetContext was recorded
            // at setup.
            if (super.getContext() == null && !disableGetContext) {
                wrapper = null;
            } else {
                ensureComponent();
                wrapper = componentContextWrapper;
            }
        } catch (Hilt_NotificationFragment.NullPointerException ignored) {
            // intentionally ignored
            wrapper = null;
        }
        return wrapper;
    }

    @Override
    public final void injectFragment() {
        // The flag is set before the callback runs, so a repeated attach cannot deliver twice and
        // a failing callback is not retried.
        if (!injected) {
            injected = true;
            NotificationSetupCallback callback = (NotificationSetupCallback) generatedComponent();
            NotificationFragment fragment = (NotificationFragment) this;
            callback.onNotificationSetup();
        }
    }

}
