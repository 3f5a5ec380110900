// Stand-in for the ads SDK's small dispatch object (com.google.android.gms.internal.ads.p11), which
// no registry serves. Callers make it from a kind number and the object it works on
// (RewardedAdManager: 5 with the ad timing, TaskRunnable: 4 with an engine listener) and only
// hand it on.
package com.google.android.gms.internal.ads;

public final class p11 {
    public final int kind;
    public final Object target;

    public p11(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
