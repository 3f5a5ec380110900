/*
 * Each constructor passes a new InjectCallback to J. That callback later calls b(), which lazily
 * builds a single component manager and returns its component. The callback then injects the
 * activity, and the injected flag stops it from injecting a second time.
 */
package injection;

import androidx.lifecycle.m0_2;

import com.ixvano.android.dhealthcare.ui.forbiz.Hilt_ForBizActivity$IOException;

/**
 * Parent activity which requires dependencies. If a child wishes to provide field injection,
 * inherit from this class.
 */
public abstract class BaseInjectableActivity extends androidx.appcompat.app.c_2 implements
    hh.b_2 {

  /**
   * Set lazily in b(). It is volatile so that the unlocked null check in b() sees a fully built
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object componentLock = new Object();
  // Once the parent's dependencies have been injected.
  public boolean injected = false;

  public BaseInjectableActivity() {
    try {

    J(new InjectCallback(this));
    } catch (Hilt_ForBizActivity$IOException e) {

    }

  }

  public BaseInjectableActivity(int layoutRes) {
    super(layoutRes);

    try {
    J(new InjectCallback(this));
    } catch (Hilt_ForBizActivity$IOException e) {

    }
  }

  @Override
  public final Object b() {
    try {
    if (this.componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so that two threads racing past the first check create only
        // one manager.
        if (this.componentManager == null) {
          try {
            this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
          } catch (Hilt_ForBizActivity$IOException e) {
            this.componentManager = null;
          }
        }
      }
    }
    // InjectCallback casts this result to ActivityInjector.
    return this.componentManager.b();
    } catch (Hilt_ForBizActivity$IOException e) {

    }
    return null;
  }

  @Override
  public final m0_2.b_2 g() {
    try {
    return eh.a_2.a(this, super.g());
    } catch (Hilt_ForBizActivity$IOException e) {

    }
    return null;
  }
}
