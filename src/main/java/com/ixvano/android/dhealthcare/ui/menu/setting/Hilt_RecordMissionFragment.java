/*
 * Wraps the fragment's context lazily and injects its members during attach. Both onAttach
 * overloads create the wrapper through ensureComponentManager before calling inject. The Activity
 * overload first passes s_2.B a condition built from the previously stored wrapper. getContext and
 * onGetLayoutInflater return the wrapper, or an inflater cloned into the context from f_2.d, in
 * place of the base context. The injected flag stops inject from calling the component a second
 * time on the same instance.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.injected.RecordMissionCallback;

import util.ContextTypeChecker;

/**
 * Hilt base class that injects {@link RecordMissionFragment} when it is attached.
 */
public abstract class Hilt_RecordMissionFragment extends BaseFragment {
  public ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean fromActivityContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Must be read before ensureComponentManager, or the wrapper just created would be tested in
    // place of the one from an earlier attach.
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
    s_2.B(
        contextWrapper == null || dagger.hilt.android.internal.managers.f_2.e(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    try {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    } catch (Hilt_RecordMissionFragment$ArrayOutOfBoundsException e) {
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Layouts inflated through this inflater are given the context from f_2.d instead of the
      // base inflater's context.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(inflater, this));
    } catch (Hilt_RecordMissionFragment$ArrayOutOfBoundsException e) {
      return null;
    }
  }

  private void ensureComponentManager() {
    if (componentManager == null) {
      // Reads super.getContext(), because calling this class's getContext here would re-enter this
      // method.
      componentManager = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
      fromActivityContext = ContextTypeChecker.isActivityContext(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    try {
      // Returns null when the base context is null and fromActivityContext is false. When that
      // flag is true, the stored wrapper is returned.
      if (super.getContext() == null && !fromActivityContext) {
          return null;
      }
      ensureComponentManager();
      return componentManager;
    } catch (Hilt_RecordMissionFragment$ArrayOutOfBoundsException e) {
      return null;
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((RecordMissionCallback) generatedComponent()).inject((RecordMissionFragment) this);
    }
  }
}
