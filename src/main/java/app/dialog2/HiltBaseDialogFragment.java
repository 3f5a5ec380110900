/*
 * Gives a dialog fragment a wrapped context and one-time injection on attach. Each onAttach
 * overload builds hiltContext through ensureHiltContext. Then, if injected is still false, it sets
 * the flag and calls injectComponent on the object b() returns, so a second attach does not inject
 * again. b() builds its f_2 holder lazily under componentLock. getContext and onGetLayoutInflater
 * hand out the wrapped context instead of the plain one, and getDefaultViewModelProviderFactory
 * passes the inherited factory through eh.a_2.b.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;
import androidx.fragment.app.Fragment$NullPointerException;
import androidx.fragment.app.m_2;
import androidx.lifecycle.m0_2;

import com.ixvano.android.dhealthcare.ui.error.Hilt_SystemErrorDialogFragment$IOException;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltBaseDialogFragment extends m_2 implements hh.b_2 {

  /**
   * Read outside the lock in b(); volatile makes a reference written inside the lock visible to
   * other threads without them taking the lock.
   */
  public volatile f_2 componentManager;
  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper hiltContext;

  /**
   * Set before the injection call, so a repeated attach on this instance skips injecting.
   */
  public boolean injected = false;
  /**
   * Holds ch.a_2.a of the plain context; it stays false until ensureHiltContext first runs, and
   * getContext relies on that to return null early.
   */
  public boolean isHiltContext;

  @Override
  public final void onAttach(final Context context) {
    try {
      super.onAttach(context);
      ensureHiltContext();
      if (!injected) {
        injected = true;
        ComponentInjector injector = (ComponentInjector) b();
        SystemErrorDialogFragment fragment = (SystemErrorDialogFragment) this;
        injector.injectComponent();
      }
    } catch (Hilt_SystemErrorDialogFragment$IOException ex) {
    }
  }

  @Override
  public final void onAttach(final Activity activity) {
    try {
      d0_3 = true;
    } catch (Fragment$NullPointerException ex) {
    }
    // Passes s_2.B whether no wrapper exists yet or f_2.e of the existing wrapper is this same
    // activity, along with the message shown.
    s_2.B(this.hiltContext == null || f_2.e(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureHiltContext();
    if (!injected) {
      injected = true;
      ComponentInjector injector = (ComponentInjector) b();
      SystemErrorDialogFragment fragment = (SystemErrorDialogFragment) this;
      injector.injectComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      return onGetLayoutInflater.cloneInContext(f_2.d(onGetLayoutInflater, this));
    } catch (Hilt_SystemErrorDialogFragment$IOException unused) {
      return null;
    }
  }

  @Override
  public final Object b() {
    Object component = null;
    try {
      // Double-checked creation of the component manager
      if (componentManager == null) {
        synchronized (componentLock) {
          // Checked again under the lock because another thread may have created the holder
          // between the first check and acquiring componentLock.
          if (componentManager == null) {
            f_2 manager;
            try {
              manager = new f_2(this);
            } catch (Hilt_SystemErrorDialogFragment$IOException ex) {
              manager = null;
            }
            componentManager = manager;
          }
        }
      }
      component = componentManager.b();
    } catch (Hilt_SystemErrorDialogFragment$IOException ex) {
    }
    return component;
  }

  @Override
  public final Context getContext() {
    Context hiltContext = null;
    try {
      // Returns null only when there is no plain context and isHiltContext was never set, so no
      // wrapper is built around a missing context.
      if (super.getContext() == null && !isHiltContext) {
        return null;
      }
      ensureHiltContext();
      hiltContext = this.hiltContext;
    } catch (Hilt_SystemErrorDialogFragment$IOException ex) {
    }
    return hiltContext;
  }

  @Override
  public final m0_2.b_2 getDefaultViewModelProviderFactory() {
    m0_2.b_2 factory = null;
    try {
      factory = eh.a_2.b(this, super.getDefaultViewModelProviderFactory());
    } catch (Hilt_SystemErrorDialogFragment$IOException ex) {
    }
    return factory;
  }

  public final void ensureHiltContext() {
    if (hiltContext == null) {
      hiltContext = f_2.c(super.getContext(), this);
      isHiltContext = ch.a_2.a(super.getContext());
    }
  }
}
