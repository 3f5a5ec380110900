/*
 * Sets up a lazily created wrapper context and injects the fragment once, at attach time. Each
 * onAttach overload calls ensureComponentManager and then inject. The Activity overload first
 * passes s_2.B a condition that holds when no wrapper exists yet or when f_2.e of that wrapper is
 * the new activity. getContext and onGetLayoutInflater hand out the wrapper, or an inflater cloned
 * into a derived context, instead of the base context.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.injected.GoalWeightFragmentCallback;

import util.ContextTypeChecker;

/**
 * Hilt base class that injects {@link GoalWeightFragment} when it is attached.
 */
public abstract class Hilt_GoalWeightFragment extends BaseFragment {
  /**
   * Stays null until first needed, then is kept for the life of the instance.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Lets getContext still return the wrapper once the base context is gone, if it came from an
   * activity context.
   */
  public boolean fromActivityContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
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
    } catch (Hilt_GoalWeightFragment$IOException e) {
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(inflater, this));
    } catch (Hilt_GoalWeightFragment$IOException e) {
      return null;
    }
  }

  private void ensureComponentManager() {
    if (componentManager == null) {
      // Taken from super.getContext(), because the overridden getContext would call back into this
      // method.
      componentManager = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
      fromActivityContext = ContextTypeChecker.isActivityContext(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Unlike the sibling bases, this check has no surrounding catch, so any exception from
    // ensureComponentManager reaches the caller.
    if (super.getContext() == null && !fromActivityContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Raised first, so a repeated call does not reach accept again.
      injected = true;
      ((GoalWeightFragmentCallback) generatedComponent()).accept((GoalWeightFragment) this);
    }
  }
}
