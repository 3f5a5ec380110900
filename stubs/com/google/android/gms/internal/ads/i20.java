// Stand-in for the ads SDK's version info (com.google.android.gms.internal.ads.i20), which no
// registry serves. ClientContext makes it from (0, 234310000, true, false); RewardedAdManager
// reports its version text A.
package com.google.android.gms.internal.ads;

public final class i20 {
    public final int buddyVersion;
    public final int sdkVersion;
    public final boolean clientJar;
    public final boolean prefersLatest;
    /** The version text: the two version numbers. */
    public final String A;

    public i20(int buddyVersion, int sdkVersion, boolean clientJar, boolean prefersLatest) {
        this.buddyVersion = buddyVersion;
        this.sdkVersion = sdkVersion;
        this.clientJar = clientJar;
        this.prefersLatest = prefersLatest;
        this.A = buddyVersion + "." + sdkVersion;
    }
}
