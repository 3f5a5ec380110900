/*
 * An s20 subtype with no added behaviour, used as the typed listener for StringRequest and
 * UrlErrorListener.
 */
package ads.network;

import com.google.android.gms.internal.ads.s20;

public final class LoadCallback extends s20 {
  public LoadCallback() {
  }
}
