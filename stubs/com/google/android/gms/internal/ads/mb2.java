// Stand-in for the ads SDK's media player (com.google.android.gms.internal.ads.mb2), which no
// registry serves. Written from its caller AdTaskRunnable; x sets the player volume.
package com.google.android.gms.internal.ads;

public interface mb2 {
    void x(float volume);
}
