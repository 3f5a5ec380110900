// Stand-in for a Google Play services measurement result wrapper
// (com.google.android.gms.internal.measurement.q6_2), which no registry serves. Its one caller
// (ads.ViewSignalCallable) builds it from a p0_2's c field; it keeps that value.
package com.google.android.gms.internal.measurement;

public class q6_2 {
    public final Object value;

    public q6_2(Object value) {
        this.value = value;
    }
}
