// Stand-in for a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.gc_2), which no registry serves. Written from its
// callers: gc_2.B.A.a() gives the current values as a hc_2.
package com.google.android.gms.internal.measurement;

public final class gc_2 {
    /** The holder instance. */
    public static final gc_2 B = new gc_2();

    /** Supplies the current values. */
    public final Source A = new Source();

    /** Supplier of the current hc_2. */
    public static final class Source {
        private final hc_2 values = new hc_2();

        public Object a() {
            return values;
        }
    }
}
