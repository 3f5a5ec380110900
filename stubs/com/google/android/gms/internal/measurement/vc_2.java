// Stand-in for a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.vc_2), which no registry serves. Written from its
// callers: vc_2.B.A.a() gives the current values as a wc_2.
package com.google.android.gms.internal.measurement;

public final class vc_2 {
    /** The holder instance. */
    public static final vc_2 B = new vc_2();

    /** Supplies the current values. */
    public final Source A = new Source();

    /** Supplier of the current wc_2. */
    public static final class Source {
        private final wc_2 values = new wc_2();

        public Object a() {
            return values;
        }
    }
}
