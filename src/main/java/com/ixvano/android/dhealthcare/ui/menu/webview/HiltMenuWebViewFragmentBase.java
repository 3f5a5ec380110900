/*
 * Connects a web-view fragment to Hilt. When the fragment attaches, it wraps the host context in a
 * FragmentContextWrapper once, then runs member injection once through the generated component,
 * cast to MenuWebViewFragmentInjector. getContext and onGetLayoutInflater then return wrapped
 * contexts, so code using them sees fragment-scoped bindings. contextWrapper, hasParentContext and
 * injected are shared state that is set during attach and never reset.
 */
package com.ixvano.android.dhealthcare.ui.menu.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import flags.ContextTypeChecker;
import webviewbase.MenuWebViewFragmentInjector;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

public abstract class HiltMenuWebViewFragmentBase extends BaseWebViewFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        try {
            // Returns null only when there is no host context and the flag was not set by an
            // earlier wrapper build; otherwise the wrapper is built on demand.
            if (super.getContext() == null && !hasParentContext) {
                return null;
            }
            ensureContextWrapper();
            return contextWrapper;
        } catch (Hilt_MenuWebViewFragment$Exception e) {
            return null;
        }
    }

    // Lazily wraps the host context so Hilt can resolve fragment-scoped bindings.
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the base context only when the wrapper is first built and is
            // not recomputed afterward.
            hasParentContext = ContextTypeChecker.isContextFixDisabled(super.getContext());
        }
    }

    public boolean hasParentContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context previousContext = contextWrapper;
        // The first attach, with no wrapper yet, always passes; a later attach passes only if the
        // existing wrapper resolves to this same activity.
        boolean isContextValid = previousContext == null || FragmentComponentManager.findActivity(previousContext) == activity;
        s_2.B(isContextValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            ensureContextWrapper();
            injectOnce();
        } catch (Hilt_MenuWebViewFragment$Exception e) {
        }
    }

    @Override
    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the injection call, so a later onAttach skips injection even
            // if this call throws.
            injected = true;
            ((MenuWebViewFragmentInjector) generatedComponent()).injectMenuWebViewFragment((MenuWebViewFragment) this);
        }
    }

    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            // Returns a clone of the inflater bound to a wrapper context, so inflated views
            // receive the fragment's Hilt bindings.
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        } catch (Hilt_MenuWebViewFragment$Exception e) {
            return null;
        }
    }
}
