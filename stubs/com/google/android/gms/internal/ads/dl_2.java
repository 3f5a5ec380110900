// Stand-in for an ads flag holder of Google Play services (com.google.android.gms.internal.ads.dl_2),
// which no registry serves. Its flag reads the system property "ads.uj_2.dl_2.k" (see jj_2).
package com.google.android.gms.internal.ads;

public final class dl_2 {
    public static final jj_2 k = new jj_2("dl_2.k");

    private dl_2() {
    }
}
