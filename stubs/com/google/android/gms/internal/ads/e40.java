// Stand-in for the ads SDK's video view (com.google.android.gms.internal.ads.e40), which no
// registry serves. Written from its caller AdTaskRunnable; B is its volume state and H its player adapter (null before set-up).
package com.google.android.gms.internal.ads;

public class e40 {
    public y30 B;
    public j50 H;
}
