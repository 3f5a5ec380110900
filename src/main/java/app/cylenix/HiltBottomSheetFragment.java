/*
 * Abstract fragment base that sets up Hilt injection for a VitalInputSheet when it attaches. On
 * attach, injectIfNeeded wraps the base context once; then, the first time only, the lazily built
 * component is cast to FragmentInjector and inject is called. The component manager is built under
 * double-checked locking, and o returns the wrapped context instead of the base one. Most methods
 * discard the sheet's Hilt ParseException type and return null or nothing.
 */
package app.cylenix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;
import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.m0_2;

import com.ixvano.android.dhealthcare.ui.mylog.input.Hilt_VitalInputSheetFragment$ParseException;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.c_2
  implements hh.b_2 {

  /**
   * Built once by injectIfNeeded and returned by o; it stays null until the first attach or
   * context request.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Holds the result of ch.a_2.a for the base context; o checks it so it can still return the
   * wrapper when the base context is null.
   */
  public boolean isHiltContext;
  // Holds the fragment component manager.
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  // Lock for "componentManager".
  public final Object componentLock = new Object();
  // Set once the fragment has been handed to its component.
  public boolean injected = false;

  @Override
  public final void F(Activity activity) {
    try {
      try {
        // Marks the superclass attach as called.
        d0_3 = true;
      } catch (Fragment$NullPointerException e) {
      }
      ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
      // Hands s_2.B whether there is no wrapper yet or f_2.e(wrapper) is the activity being
      // attached, together with the retained-fragment message.
      s_2.B(wrapper == null || dagger.hilt.android.internal.managers.f_2.e(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      injectIfNeeded();
      // F and G share this flag, so whichever attach path runs first calls inject and the other
      // skips it.
      if (!injected) {
        injected = true;
        FragmentInjector injector = (FragmentInjector) b();
        VitalInputSheet fragment = (VitalInputSheet) this;
        injector.inject();
      }
    } catch (Hilt_VitalInputSheetFragment$ParseException e) {
    }
  }

  @Override
  public final void G(Context context) {
    try {
      super.G(context);
      injectIfNeeded();
      if (!injected) {
        injected = true;
        FragmentInjector injector = (FragmentInjector) b();
        VitalInputSheet fragment = (VitalInputSheet) this;
        injector.inject();
      }
    } catch (Hilt_VitalInputSheetFragment$ParseException e) {
    }
  }

  @Override
  public final LayoutInflater N(Bundle savedInstanceState) {
    try {
      LayoutInflater inflater = super.N(savedInstanceState);
      // Clones the inflater with the context that f_2.d returns, so views inflated for this
      // fragment use that context.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(inflater, this));
    } catch (Hilt_VitalInputSheetFragment$ParseException e) {
      return null;
    }
  }

  @Override
  public final Object b() {
    Object component = null;
    try {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // null check inside stops two threads from each building a manager.
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            dagger.hilt.android.internal.managers.f_2 manager;
            try {
              manager = new dagger.hilt.android.internal.managers.f_2(this);
            } catch (Hilt_VitalInputSheetFragment$ParseException e) {
              manager = null;
            }
            componentManager = manager;
          }
        }
      }
      component = componentManager.b();
    } catch (Hilt_VitalInputSheetFragment$ParseException e) {
    }
    return component;
  }

  @Override
  public final m0_2.b_2 g() {
    try {
      return eh.a_2.b(this, super.g());
    } catch (Hilt_VitalInputSheetFragment$ParseException e) {
      return null;
    }
  }

  @Override
  public final Context o() {
    ViewComponentManager.FragmentContextWrapper wrapper = null;
    try {
      // Returns null only when the base context is null and the Hilt flag is false; otherwise the
      // wrapper is created if needed and returned.
      if (super.o() == null && !isHiltContext) {
        return null;
      }
      injectIfNeeded();
      wrapper = componentContext;
    } catch (Hilt_VitalInputSheetFragment$ParseException e) {
    }
    return wrapper;
  }

  public final void injectIfNeeded() {
    if (componentContext == null) {
      // Runs only while the wrapper is null, so later calls keep the first wrapper and flag even
      // if the base context changes.
      componentContext = dagger.hilt.android.internal.managers.f_2.c(super.o(), this);
      isHiltContext = ch.a_2.a(super.o());
    }
  }
}
