/*
 * Attaching first builds the wrapped context and then injects, and a flag keeps a second attach
 * from injecting again. getContext builds the wrapper on demand too, so it can exist before
 * onAttach. The inflater returned for views is a clone bound to a context derived from this
 * fragment.
 */
package com.ixvano.android.dhealthcare.ui.mylog;

import android.content.Context;
import android.view.LayoutInflater;
import android.os.Bundle;

import app.di.ActivityRetainedComponentBase;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * The Hilt base of MyLogFragment, like the other web-view screens' bases: wraps the host context
 * and injects the fragment once through the fragment component (injectMyLogFragment).
 */
public abstract class Hilt_MyLogFragment extends BaseWebViewFragment {
    private ViewComponentManager.FragmentContextWrapper componentContext;
    private boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(f_2.d(inflater, this));
    }

    @Override
    public Context getContext() {
        // Once the fragment has no host, null is returned even though the cached wrapper stays in
        // the field.
        if (super.getContext() == null) {
            return null;
        }
        ensureComponent();
        return componentContext;
    }

    private void ensureComponent() {
        // Built once and kept; a later attach to another host reuses the first wrapper.
        if (componentContext == null) {
            componentContext = f_2.c(super.getContext(), this);
        }
    }

    @Override
    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the component call, so a call that re-enters injectOnce
            // during injection returns at once.
            injected = true;
            ((ActivityRetainedComponentBase) generatedComponent()).injectMyLogFragment((MyLogFragment) this);
        }
    }
}
