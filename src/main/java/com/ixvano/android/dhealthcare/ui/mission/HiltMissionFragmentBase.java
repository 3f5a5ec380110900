/*
 * Sets up Hilt for a dialog fragment that extends CardHelpDialogFragment. The first attach wraps
 * the host context in a FragmentContextWrapper. Injection then runs a single time through
 * MissionDetailFragmentInjector, with this object cast to MissionHelpSheetFragment. getContext
 * hands out that stored wrapper. onGetLayoutInflater returns an inflater clone bound to a fresh
 * wrapper. contextWrapper4, hasParentContext11 and injected9 hold this state;
 * ensureContextWrapper4 must run before getContext can return anything other than null.
 */
package com.ixvano.android.dhealthcare.ui.mission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import flags.ContextTypeChecker;
import app.webview.CardHelpDialogFragment;
import app.mission.MissionDetailFragmentInjector;

public abstract class HiltMissionFragmentBase extends CardHelpDialogFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper4;

    @Override
    public final Context getContext() {
        try {
            // Null is returned only when the base context is missing and hasParentContext11 is
            // still false; any other case builds or reuses the wrapper.
            if (super.getContext() == null && !hasParentContext11) {
                return null;
            }
            ensureContextWrapper4();
            return contextWrapper4;
        } catch (Hilt_MissionCalendarHelpSheetFragment$ParseException e) {
            return null;
        }
    }

    // Lazily wraps the host context so Hilt can resolve fragment-scoped bindings.
    private void ensureContextWrapper4() {
        if (contextWrapper4 == null) {
            contextWrapper4 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once, alongside the wrapper, from the current base context; later calls
            // leave it unchanged.
            hasParentContext11 = ContextTypeChecker.isContextFixDisabled(super.getContext());
        }
    }

    public boolean hasParentContext11;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context previousContext = contextWrapper4;
        // A null wrapper means first attach and is accepted; otherwise the wrapper's activity must
        // equal the new one.
        boolean isContextValid = previousContext == null || FragmentComponentManager.findActivity(previousContext) == activity;
        s_2.B(isContextValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper4();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            ensureContextWrapper4();
            injectOnce();
        } catch (Hilt_MissionCalendarHelpSheetFragment$ParseException e) {
        }
    }

    @Override
    public final void injectOnce() {
        if (!injected9) {
            // The flag is set before calling the injector, so repeated attaches, or one whose
            // injection threw, inject nothing further.
            injected9 = true;
            ((MissionDetailFragmentInjector) generatedComponent()).injectMissionFragment((MissionHelpSheetFragment) this);
        }
    }

    public boolean injected9 = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned around a newly created wrapper, so layouts inflated through
            // it resolve Hilt-provided dependencies.
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        } catch (Hilt_MissionCalendarHelpSheetFragment$ParseException e) {
            return null;
        }
    }
}
