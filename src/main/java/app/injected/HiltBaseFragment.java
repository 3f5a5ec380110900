/*
 * Fragment base that gives its subclasses a wrapped context and a one-time injection step. Each
 * onAttach overload builds the context wrapper on first use and then calls inject, which fetches
 * the component from generatedComponent and notifies it through InterestWorryCallback.
 * generatedComponent creates its manager lazily under componentLock. getContext hands out the
 * wrapper instead of the host context, and the layout inflater and default ViewModel factory are
 * rebuilt around this fragment.
 */
package app.injected;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;
import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ToolbarFragment;

import components.GeneratedComponentOwner;

import com.ixvano.android.dhealthcare.ui.menu.setting.Hilt_WeatherSettingBaseFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingBaseFragment;

import contextfix.ContextTypeChecker;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import viewmodels.ViewModelFactories;

public abstract class HiltBaseFragment extends ToolbarFragment implements GeneratedComponentOwner {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from ContextTypeChecker when the wrapper is built; when true, getContext keeps returning
   * the wrapper even after the host context is gone.
   */
  public boolean hasHiltContext;

  /**
   * Volatile so a thread that skips the lock in generatedComponent sees a fully constructed
   * manager.
   */
  public volatile f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
    } catch (Fragment$NullPointerException _e) {}
    // True on the first attach, when no wrapper exists yet, or when f_2.e of the existing wrapper
    // is this same activity; re-attaching to a different activity yields false.
    boolean _hiltInternalValue = contextWrapper == null || f_2.e(contextWrapper) == activity;
    s_2.B(_hiltInternalValue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    try {
      super.onAttach(context);
      ensureContextWrapper();
      inject();
    } catch (Hilt_WeatherSettingBaseFragment$ArrayOutOfBoundsException _e) {}
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(f_2.d(inflater, this));
    } catch (Hilt_WeatherSettingBaseFragment$ArrayOutOfBoundsException _e) {}
    return null;
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Double-checked creation of the component manager
      if (componentManager == null) {
        synchronized(componentLock) {
          if (componentManager == null) {
            f_2 manager;
            try {
              manager = new f_2(this);
            } catch (Hilt_WeatherSettingBaseFragment$ArrayOutOfBoundsException _e) {
              manager = null;
            }
            componentManager = manager;
          }
        }
      }
      Object gco = componentManager.b();
      return gco;
    } catch (Hilt_WeatherSettingBaseFragment$ArrayOutOfBoundsException _e) {}
    return null;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
      return ViewModelFactories.getFragmentFactory(this, base);
    } catch (Hilt_WeatherSettingBaseFragment$ArrayOutOfBoundsException _e) {}
    return null;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.c(super.getContext(), this);
      hasHiltContext = ContextTypeChecker.check(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    try {
      // Detached from its host with no Hilt context recorded, this returns null as a plain
      // fragment would; otherwise the wrapper is created if needed and returned.
      if (super.getContext() == null && !hasHiltContext) {
        return null;
      }
      ensureContextWrapper();
      return contextWrapper;
    } catch (Hilt_WeatherSettingBaseFragment$ArrayOutOfBoundsException _e) {}
    return null;
  }

  public void inject() {
    if (!injected) {
      // Set before calling out, so injection is not retried even if the callback throws.
      injected = true;
      InterestWorryCallback callback = (InterestWorryCallback) generatedComponent();
      // This cast throws ClassCastException unless the concrete fragment is a
      // WeatherSettingBaseFragment.
      WeatherSettingBaseFragment fragment = (WeatherSettingBaseFragment) this;
      callback.onInterestWorryChanged();
    }
  }
}
