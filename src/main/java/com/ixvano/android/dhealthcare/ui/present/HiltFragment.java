/*
 * Attaches a fragment to a component context wrapper built lazily from its host context, and
 * injects its members once. Both onAttach overloads build the wrapper and then inject, while
 * getContext and onGetLayoutInflater hand out that wrapper in place of the raw context. The
 * wrapper and the injected flag are shared state, set once and then reused.
 */
package com.ixvano.android.dhealthcare.ui.present;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.webview.CardHelpDialogFragment;
import app.present.PresentDetailInjector;
import util.ContextTypeChecker;

public abstract class HiltFragment extends CardHelpDialogFragment {

    /**
     * Null until the first ensureContextWrapper call, and never rebuilt after that.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean injected = false;
    /**
     * Lets getContext return the wrapper even when the host context is null.
     */
    public boolean needsContextFix;


    // Creates the component context wrapper on first use.
    private void ensureContextWrapper() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
            needsContextFix = ContextTypeChecker.needsContextFix(super.getContext());
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
        // The condition holds on the first attach, when there is no wrapper yet, or when the
        // existing wrapper maps back to this same activity.
        s_2.B(wrapper == null || dagger.hilt.android.internal.managers.f_2.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        // An InjectionFailureException here is rethrown as an IllegalStateException.
        try {
            super.onAttach(context);
            ensureContextWrapper();
            injectOnce();
        }catch (InjectionFailureException e){
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Cloning keeps the parent inflater's settings but binds it to the context built from
            // it and this fragment.
            return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(inflater, this));
        }catch (InjectionFailureException e){
            // Callers get an IllegalStateException when this fails.
            throw new IllegalStateException(e);
        }
    }


    @Override
    public final Context getContext() {
        try {
            // Detached fragments report no context unless the fix flag was set earlier.
            if (super.getContext() == null && !needsContextFix) {
                return null;
            }
            ensureContextWrapper();
            return componentManager;
        }catch (InjectionFailureException e){
             // Unlike the other methods, a failure here yields null instead of an exception.
             return null;
        }
    }

    // Injects the fragment's members only the first time it is called.
    @Override
    public final void injectOnce(){
        if (!injected) {
            // The flag is set before injecting, so a failed injection is not retried; the cast
            // requires this instance to be an AutoLotteryHelpSheetFragment.
            injected = true;
            ((PresentDetailInjector) generatedComponent()).inject((AutoLotteryHelpSheetFragment) this);
        }
    }

}
