// Stand-in for the ads SDK's renamed click handler (com.google.android.gms.internal.ads.b00),
// which no registry serves. Written from its caller: a gives its settings (F: clicks are
// tracked), j0 handles a click URL.
package com.google.android.gms.internal.ads;

public interface b00 {
    Settings a();

    void j0(String url, java.util.Map<String, String> extras, int source);

    /** The handler's settings. */
    final class Settings {
        public final boolean F;

        public Settings(boolean trackClicks) {
            this.F = trackClicks;
        }
    }
}
