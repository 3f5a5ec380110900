// Stand-in for a long ads flag of Google Play services (com.google.android.gms.internal.ads.lj_2),
// which no registry serves. There is no flag server here: the value comes from the system property
// "ads.uj_2.<field>"; an unset value fails the read with IllegalStateException.
package com.google.android.gms.internal.ads;

public final class lj_2 {
    public final String name;

    public lj_2(String name) {
        this.name = name;
    }

    /** The flag's value, read from its system property. */
    public Object d() {
        return Long.valueOf(Long.parseLong(uj_2.read(name)));
    }
}
