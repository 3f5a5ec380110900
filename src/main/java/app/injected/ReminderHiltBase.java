/*
 * Prepares a navigation fragment for dependency delivery. Either onAttach overload caches a
 * context wrapper from the base context. Then injectFragment casts the component to
 * ConfirmCallback and calls onConfirm, at most one time per instance. The cached wrapper backs
 * getContext and the cloned inflater. Only the Context overload and the inflater method catch
 * Hilt_ReminderFragment.ArrayOutOfBoundsException.
 */
package app.injected;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixvano.android.dhealthcare.ui.menu.setting.Hilt_ReminderFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderFragment;

import contextfix.ContextTypeChecker;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import navigation.BaseNavigationFragment;

public abstract class ReminderHiltBase extends BaseNavigationFragment {
    /**
     * Null until ensureComponent first runs, then kept and compared by the Activity attach check.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean disableGetContext;
    public boolean injected;

    public ReminderHiltBase() {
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
        // No try here: a throw from super.onAttach stops the check and the delivery.
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // The condition holds on a first attach or when f_2.e of the cached wrapper is this
        // activity; s_2.B receives it with the message.
        androidx.activity.s_2.B(wrapper == null || dagger.hilt.android.internal.managers.f_2.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponent();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            ensureComponent();
            injectFragment();
        } catch (Hilt_ReminderFragment.ArrayOutOfBoundsException ignored) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = null;
        try {
            inflater = super.onGetLayoutInflater(savedInstanceState);
            // Returns null in place of an inflater when the exception is swallowed.
            return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(inflater, this));
        } catch (Hilt_ReminderFragment.ArrayOutOfBoundsException ignored) {
        }
        return null;
    }

    @Override
    public final Context getContext() {
        // Without a try, any failure from ensureComponent reaches the caller, unlike the other
        // overrides here.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponent();
        return componentContextWrapper;
    }

    @Override
    public final void injectFragment() {
        // Set before onConfirm runs, so repeated attaches and a throwing callback never lead to a
        // second delivery.
        if (!injected) {
            injected = true;
            ConfirmCallback callback = (ConfirmCallback) generatedComponent();
            ReminderFragment fragment = (ReminderFragment) this;
            callback.onConfirm();
        }
    }
}
