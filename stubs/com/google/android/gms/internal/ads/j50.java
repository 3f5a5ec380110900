// Stand-in for the ads SDK's player adapter (com.google.android.gms.internal.ads.j50), which no
// registry serves. Written from its caller AdTaskRunnable; I is its media player (null before set-up).
package com.google.android.gms.internal.ads;

public class j50 {
    public mb2 I;
}
