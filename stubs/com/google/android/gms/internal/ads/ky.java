// Stand-in for the ads SDK's flag holder (com.google.android.gms.internal.ads.ky), which no
// registry serves. Written from its caller AdTaskRunnable; l gives the flags to persist.
package com.google.android.gms.internal.ads;

public abstract class ky {
    public abstract Object l();
}
