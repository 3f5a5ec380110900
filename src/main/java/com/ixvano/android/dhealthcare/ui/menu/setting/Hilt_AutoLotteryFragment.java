/*
 * Gives a fragment base a context wrapper that is built lazily, and injects the fragment's members
 * when it attaches. Both onAttach overloads call ensureComponentManager before inject, so
 * componentManager and fromActivityContext are set first. The wrapper is created only while the
 * field is null and is reused after that. getContext returns that wrapper, and onGetLayoutInflater
 * clones the inflater into the context that f_2.d returns. Once the injected flag is set, inject
 * returns without calling the component.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.injected.AutoLotteryCallback;

import util.ContextTypeChecker;

/**
 * Hilt base class that injects {@link AutoLotteryFragment} when it is attached.
 */
public abstract class Hilt_AutoLotteryFragment extends BaseFragment {
  public ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean fromActivityContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureComponentManager runs, so a later attach is compared against the earlier
    // wrapper; on the first attach it is null.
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
    } catch (Hilt_AutoLotteryFragment$Exception e) {
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(inflater, this));
    } catch (Hilt_AutoLotteryFragment$Exception e) {
      return null;
    }
  }

  private void ensureComponentManager() {
    if (componentManager == null) {
      // Uses super.getContext(), because this class's getContext calls ensureComponentManager
      // itself.
      componentManager = dagger.hilt.android.internal.managers.f_2.c(super.getContext(), this);
      fromActivityContext = ContextTypeChecker.isActivityContext(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    try {
      // Null comes back only when there is no base context and fromActivityContext is false.
      // Otherwise the wrapper built earlier is returned.
      if (super.getContext() == null && !fromActivityContext) {
        return null;
      }
      ensureComponentManager();
      return componentManager;
    } catch (Hilt_AutoLotteryFragment$Exception e) {
      return null;
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Set before the component call, so later calls skip injection even if that call throws.
      injected = true;
      ((AutoLotteryCallback) generatedComponent()).inject((AutoLotteryFragment) this);
    }
  }
}
