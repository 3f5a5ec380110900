// Stand-in for an int ads flag of Google Play services (com.google.android.gms.internal.ads.kj_2),
// which no registry serves. There is no flag server here: the value comes from the system property
// "ads.uj_2.<field>"; an unset value fails the read with IllegalStateException.
package com.google.android.gms.internal.ads;

public final class kj_2 {
    public final String name;

    public kj_2(String name) {
        this.name = name;
    }

    /** The flag's value, read from its system property. */
    public Object d() {
        return Integer.valueOf(Integer.parseInt(uj_2.read(name)));
    }
}
