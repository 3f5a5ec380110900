/*
 * Web-view fragment base that wraps its context on attach and runs injection once. Both onAttach
 * overloads build the wrapper on first use and then call injectOnce, which hands this fragment,
 * cast to ValidicAuthFragment, to the component's onValidicAuthReady. getContext returns the
 * wrapper. Any Hilt_ValidicAuthFragment$Exception in these methods is swallowed, so getContext and
 * onGetLayoutInflater return null in that case.
 */
package app.injected;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import com.ixvano.android.dhealthcare.ui.menu.setting.Hilt_ValidicAuthFragment$Exception;
import com.ixvano.android.dhealthcare.ui.menu.setting.ValidicAuthFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import contextfix.ContextTypeChecker;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltValidicAuthBase extends BaseWebViewFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Recorded when the wrapper is built; if true, getContext returns the wrapper even once the host
   * context is null.
   */
  public boolean hasHiltContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // True when no wrapper exists yet or when f_2.e of the existing wrapper is this same
      // activity; a different activity yields false.
      boolean _hiltInternalValue = contextWrapper == null || f_2.e(contextWrapper) == activity;
      s_2.B(_hiltInternalValue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      injectOnce();
    } catch (Hilt_ValidicAuthFragment$Exception _e) {}
  }

  @Override
  public final void onAttach(Context context) {
    try {
      super.onAttach(context);
      ensureContextWrapper();
      injectOnce();
    } catch (Hilt_ValidicAuthFragment$Exception _e) {}
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(f_2.d(inflater, this));
    } catch (Hilt_ValidicAuthFragment$Exception _e) {}
    return null;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.c(super.getContext(), this);
      hasHiltContext = ContextTypeChecker.check(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    try {
      if (super.getContext() == null && !hasHiltContext) {
        return null;
      }
      ensureContextWrapper();
      return contextWrapper;
    } catch (Hilt_ValidicAuthFragment$Exception _e) {}
    return null;
  }

  @Override
  public final void injectOnce() {
    if (!injected) {
      // The flag is set before the callback, so a callback that throws is not retried on the next
      // attach.
      injected = true;
      ((ValidicAuthCallback) generatedComponent()).onValidicAuthReady((ValidicAuthFragment) this);
    }
  }
}
