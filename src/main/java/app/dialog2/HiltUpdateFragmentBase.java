/*
 * Wraps a web-view dialog fragment's context and injects it once on attach. Both onAttach
 * overloads call super, build hiltContext on first use via ensureHiltContext, then call
 * injectOnce. injectOnce casts b() to DialogInjector and hands it this as an UpdateDialogFragment.
 * Layout inflaters are cloned onto the context from f_2.d, and getContext returns the wrapper.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import app.webview.BaseWebViewDialogFragment;

import com.ixvano.android.dhealthcare.ui.error.Hilt_UpdateDialogFragment$IOException;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltUpdateFragmentBase extends BaseWebViewDialogFragment {

  public ViewComponentManager.FragmentContextWrapper hiltContext;

  /**
   * Set true ahead of injectDialog so only the first attach injects, even when both onAttach
   * overloads fire.
   */
  public boolean injected26 = false;

  public boolean isHiltContext;

  @Override
  public final void onAttach(Context context) {
    try {
      super.onAttach(context);
      ensureHiltContext();
      injectOnce();
    } catch (Hilt_UpdateDialogFragment$IOException unused) {
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Runs before ensureHiltContext, so a wrapper left from an earlier attach is compared with
    // this activity through f_2.e.
    s_2.B(this.hiltContext == null || f_2.e(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureHiltContext();
    injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    try {
      LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
      return onGetLayoutInflater.cloneInContext(f_2.d(onGetLayoutInflater, this));
    } catch (Hilt_UpdateDialogFragment$IOException unused) {
      return null;
    }
  }

  @Override
  public final Context getContext() {
    try {
      // On the caught exception the method yields null, the same as when neither a plain context
      // nor isHiltContext is present.
      if (super.getContext() == null && !this.isHiltContext) {
        return null;
      }
      ensureHiltContext();
      return this.hiltContext;
    } catch (Hilt_UpdateDialogFragment$IOException unused) {
      return null;
    }
  }

  private void ensureHiltContext() {
    if (this.hiltContext == null) {
      this.hiltContext = f_2.c(super.getContext(), this);
      this.isHiltContext = ch.a_2.a(super.getContext());
    }
  }

  @Override
  public final void injectOnce() {
    if (!this.injected26) {
      this.injected26 = true;
      ((DialogInjector) b()).injectDialog((UpdateDialogFragment) this);
    }
  }
}
