/*
 * Adds a wrapped context and one-time injection to a web-view dialog fragment. Each onAttach
 * overload calls the super method, builds hiltContext once through ensureHiltContext, then calls
 * injectOnce. injectOnce casts b() to FragmentInjector and passes this as a
 * MaintenanceDialogFragment. getContext and onGetLayoutInflater return the wrapped context built
 * from the plain one.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import app.webview.BaseWebViewDialogFragment;

import com.ixvano.android.dhealthcare.ui.error.Hilt_MaintenanceFullDialogFragment$ParseException;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltBaseFragment extends BaseWebViewDialogFragment {

  public ViewComponentManager.FragmentContextWrapper hiltContext;

  /**
   * Flipped before injectFragment runs, so when both onAttach overloads run, or attach repeats,
   * injection happens once.
   */
  public boolean injected25 = false;

  public boolean isHiltContext;

  @Override
  public final void onAttach(Context context) {
    try {
      super.onAttach(context);
      ensureHiltContext();
      injectOnce();
    } catch (Hilt_MaintenanceFullDialogFragment$ParseException unused) {
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    s_2.B(this.hiltContext == null || f_2.e(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureHiltContext();
    injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    try {
      LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
      return onGetLayoutInflater.cloneInContext(f_2.d(onGetLayoutInflater, this));
    } catch (Hilt_MaintenanceFullDialogFragment$ParseException unused) {
      return null;
    }
  }

  @Override
  public final Context getContext() {
    // Null only when the plain context is absent and isHiltContext was never set true.
    if (super.getContext() == null && !this.isHiltContext) {
      return null;
    }
    ensureHiltContext();
    return this.hiltContext;
  }

  private void ensureHiltContext() {
    if (this.hiltContext == null) {
      this.hiltContext = f_2.c(super.getContext(), this);
      this.isHiltContext = ch.a_2.a(super.getContext());
    }
  }

  @Override
  public final void injectOnce() {
    if (!this.injected25) {
      this.injected25 = true;
      ((FragmentInjector) b()).injectFragment((MaintenanceDialogFragment) this);
    }
  }
}
