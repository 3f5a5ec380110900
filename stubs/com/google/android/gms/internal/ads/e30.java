// Stand-in for the ads SDK's video-player view (com.google.android.gms.internal.ads.e30), which no
// registry serves. Written from its caller AdTaskRunnable; P is its player listener (a j30 when set).
package com.google.android.gms.internal.ads;

public class e30 {
    public f30 P;
}
