// Stand-in for the ads flag reader of Google Play services (com.google.android.gms.internal.ads.sj_2),
// which no registry serves. It hands each read on to the flag, which reads its system property.
package com.google.android.gms.internal.ads;

public final class sj_2 {
    public Object a(jj_2 flag) {
        return flag.d();
    }

    public Object a(kj_2 flag) {
        return flag.d();
    }

    public Object a(lj_2 flag) {
        return flag.d();
    }

    public Object a(nj_2 flag) {
        return flag.d();
    }
}
