/*
 * Page fragment base layered on WeatherSettingBaseFragment that keeps its own wrapper,
 * Hilt-context flag and injection flag under page-prefixed names. Both onAttach overloads build
 * the wrapper on first use and then call inject. That inject overrides the inherited one without
 * calling super and notifies the component through LinkedServiceCallback once. getContext returns
 * the page wrapper.
 */
package app.injected;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import com.ixvano.android.dhealthcare.ui.menu.setting.Hilt_WeatherSettingFirstFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingBaseFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingFirstFragment;

import contextfix.ContextTypeChecker;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltWeatherSettingFirstBase extends WeatherSettingBaseFragment {
  public ViewComponentManager.FragmentContextWrapper pageContextWrapper;

  /**
   * When true, getContext returns the wrapper even after the host context becomes null.
   */
  public boolean pageHasHiltContext;

  public boolean pageInjected = false;

  @Override
  public final void onAttach(Activity activity) {
    // Unlike the Context overload, this path has no catch, so an exception from the superclass or
    // the later steps is not caught here.
    super.onAttach(activity);
    boolean _hiltInternalValue = pageContextWrapper == null || f_2.e(pageContextWrapper) == activity;
    s_2.B(_hiltInternalValue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensurePageContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    try {
      super.onAttach(context);
      ensurePageContextWrapper();
      inject();
    } catch (Hilt_WeatherSettingFirstFragment$ParseException _e) {}
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(f_2.d(inflater, this));
    } catch (Hilt_WeatherSettingFirstFragment$ParseException _e) {}
    return null;
  }

  private void ensurePageContextWrapper() {
    if (pageContextWrapper == null) {
      pageContextWrapper = f_2.c(super.getContext(), this);
      pageHasHiltContext = ContextTypeChecker.check(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    try {
      if (super.getContext() == null && !pageHasHiltContext) {
        return null;
      }
      ensurePageContextWrapper();
      return pageContextWrapper;
    } catch (Hilt_WeatherSettingFirstFragment$ParseException _e) {}
    return null;
  }

  @Override
  public final void inject() {
    if (!pageInjected) {
      // Set first so later attaches skip the callback; the cast below throws ClassCastException
      // unless this is a WeatherSettingFirstFragment.
      pageInjected = true;
      LinkedServiceCallback callback = (LinkedServiceCallback) generatedComponent();
      WeatherSettingFirstFragment fragment = (WeatherSettingFirstFragment) this;
      callback.onLinkedServiceRefresh();
    }
  }
}
