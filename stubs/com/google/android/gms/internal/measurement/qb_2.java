// Stand-in for a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.qb_2), which no registry serves. Written from its
// callers: qb_2.B.A.a() gives the current values as a rb_2.
package com.google.android.gms.internal.measurement;

public final class qb_2 {
    /** The holder instance. */
    public static final qb_2 B = new qb_2();

    /** Supplies the current values. */
    public final Source A = new Source();

    /** Supplier of the current rb_2. */
    public static final class Source {
        private final rb_2 values = new rb_2();

        public Object a() {
            return values;
        }
    }
}
