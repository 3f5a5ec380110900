// Stand-in for the ads SDK's video-player listener (com.google.android.gms.internal.ads.f30), which no
// registry serves. Written from its caller AdTaskRunnable.
package com.google.android.gms.internal.ads;

public interface f30 {
}
