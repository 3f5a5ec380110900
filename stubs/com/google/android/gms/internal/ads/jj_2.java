// Stand-in for a boolean ads flag of Google Play services (com.google.android.gms.internal.ads.jj_2),
// which no registry serves. There is no flag server here: the value comes from the system property
// "ads.uj_2.<field>"; an unset value fails the read with IllegalStateException.
package com.google.android.gms.internal.ads;

public final class jj_2 {
    public final String name;

    public jj_2(String name) {
        this.name = name;
    }

    /** The flag's value, read from its system property. */
    public Object d() {
        return Boolean.valueOf(uj_2.read(name));
    }
}
