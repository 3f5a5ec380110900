// Stand-in for a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.yc_2), which no registry serves. Written from its
// callers: yc_2.B.A.a() gives the current values as a zc_2.
package com.google.android.gms.internal.measurement;

public final class yc_2 {
    /** The holder instance. */
    public static final yc_2 B = new yc_2();

    /** Supplies the current values. */
    public final Source A = new Source();

    /** Supplier of the current zc_2. */
    public static final class Source {
        private final zc_2 values = new zc_2();

        public Object a() {
            return values;
        }
    }
}
