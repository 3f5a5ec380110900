// Stand-in for the ads SDK's volume state (com.google.android.gms.internal.ads.y30), which no
// registry serves. Written from its caller AdTaskRunnable; the volume is 0 when e (muted) is set or c (audio on) is clear, and f otherwise.
package com.google.android.gms.internal.ads;

public class y30 {
    public boolean c;
    public boolean e;
    public float f;
}
