// Stand-in for a Google Play services measurement value holder
// (com.google.android.gms.internal.measurement.p0_2), which no registry serves. Its one caller
// (ads.ViewSignalCallable) reads field c and hands it to a new q6_2.
package com.google.android.gms.internal.measurement;

public class p0_2 {
    public final Object c;

    public p0_2(Object c) {
        this.c = c;
    }
}
