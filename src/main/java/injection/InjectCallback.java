/*
 * On the first a() call, sets the host's injected flag and then injects the host as a
 * ForBizActivity through the ActivityInjector returned by host.b(). Later calls do nothing.
 */
package injection;

import com.ixvano.android.dhealthcare.ui.forbiz.ForBizActivity;
import com.ixvano.android.dhealthcare.ui.forbiz.Hilt_ForBizActivity$IOException;

public final class InjectCallback implements d.b_2 {
  public final BaseInjectableActivity host;

  public InjectCallback(BaseInjectableActivity host) {
    this.host = host;
  }

  @Override
  public final void a() {
    try {

    if (!host.injected) {
      host.injected = true;
      ((ActivityInjector) host.b()).injectActivity((ForBizActivity) host);
    }
    } catch (Hilt_ForBizActivity$IOException e) {

    }
  }
}
