/*
 * Wires Hilt dependency injection into a fragment's attach cycle. Both onAttach overloads call the
 * superclass, build the fragment context wrapper once and then call inject. getContext hands out
 * that shared wrapper, and onGetLayoutInflater clones the inflater onto a context derived from it.
 * The injected flag makes injection run at most once per instance, whichever attach path reaches
 * it first.
 */
package com.ixvano.android.dhealthcare.ui.forbiz;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import base.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import injection.FragmentInjector;
import util.ContextTypeChecker;

public abstract class HiltForBizBaseFragment extends BaseFragment {

    /**
     * Recorded together with the wrapper from the super context, so getContext can still return
     * the wrapper after super.getContext() becomes null.
     */
    public boolean hasParentContext;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // Lazily wraps the fragment's context so that Hilt can resolve the fragment component.
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            this.hasParentContext = ContextTypeChecker.check(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
            boolean sameContext;
            // Only an existing wrapper whose f_2.e value differs from the new activity counts as a
            // different context; on the first attach the wrapper is null, so the check passes.
            if (wrapper != null && dagger.hilt.android.internal.managers.f_2.e(wrapper) != activity) {
                sameContext = false;
            } else {
                sameContext = true;
            }

            s_2.B(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            // The wrapper is built on the first attach only; later attaches keep the existing one.
            this.ensureContextWrapper();
            this.inject();
        } catch (com.ixvano.android.dhealthcare.ui.forbiz.FragmentWrapperException fwe) {

        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            this.ensureContextWrapper();
            this.inject();
        } catch (com.ixvano.android.dhealthcare.ui.forbiz.FragmentWrapperException fwe) {

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            // The returned inflater is a clone bound to the context that f_2.d gives for this
            // inflater and fragment.
            return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(inflater, this));
        } catch (com.ixvano.android.dhealthcare.ui.forbiz.FragmentWrapperException fwe) {
            return null;
        }
    }

    @Override
    public final Context getContext() {
        Context result = null;
        try {
            // Returns null only when there is no host context and no parent context was recorded;
            // otherwise the wrapper is created if needed and returned.
            if (super.getContext() == null && !this.hasParentContext) {
                return result;
            } else {
                this.ensureContextWrapper();
                result = contextWrapper;
                return result;
            }
        } catch (com.ixvano.android.dhealthcare.ui.forbiz.FragmentWrapperException fwe) {
            return result;
        }
    }

    /**
     * Both onAttach overloads call inject, so this flag lets only the first call inject; it is set
     * before injecting, so a failed injection is not retried.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        // The cast assumes the runtime object is a ForBizFragment; any other subclass fails with a
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).injectFragment((ForBizFragment) this);
        }
    }
}
