/*
 * Gives a navigation fragment a wrapped context and one-time injection. On attach it builds the
 * context wrapper once, then runs injection through the generated component, cast to
 * FragmentInjector. getContext returns that wrapper, and the layout inflater is cloned with a
 * context from f_2.d. The injected flag and the null check on contextWrapper make both steps run
 * only once, whichever onAttach overload calls them.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import com.ixvano.android.dhealthcare.ui.menu.other.AboutDHealthcareFragment;
import com.ixvano.android.dhealthcare.ui.menu.other.Hilt_AboutDHealthcareFragment$ParseException;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import navigation.NavigationBaseFragment;

public abstract class BaseHiltFragment extends NavigationBaseFragment {
    /**
     * Set before the injector runs, so a second inject call, such as from both onAttach overloads,
     * does nothing.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean mError;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a first attach the wrapper is still null, so the check passes; a later attach must
        // match the activity tied to the existing wrapper.
        s_2.B(this.contextWrapper == null || f_2.e(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            initContextWrapper();
            inject();
        } catch (Hilt_AboutDHealthcareFragment$ParseException e) {
        }
    }

    @Override
    public final Context getContext() {
        try {
            // Returns null while the fragment has no host context, unless mError was set when the
            // wrapper was built.
            if (super.getContext() == null && !this.mError) {
                return null;
            }
            initContextWrapper();
            return this.contextWrapper;
        } catch (Hilt_AboutDHealthcareFragment$ParseException e) {
        }
        return null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater;
        try {
            onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // The clone uses a context from f_2.d, so views inflated for this fragment get that
            // context instead of the plain host one.
            return onGetLayoutInflater.cloneInContext(f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_AboutDHealthcareFragment$ParseException e) {
            onGetLayoutInflater = null;
        }
        return onGetLayoutInflater;
    }

    private void initContextWrapper() {
        // Built only once, so later calls keep the first wrapper and the first mError value even
        // if the host context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.c(super.getContext(), this);
            this.mError = ch.a_2.a(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Fails fast if this base is used by any other fragment.
            AboutDHealthcareFragment fragment = (AboutDHealthcareFragment) this;
            injector.inject();
        }
    }
}
