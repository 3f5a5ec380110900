// Stand-in for a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.tb_2), which no registry serves. Written from its
// callers: tb_2.B.A.a() gives the current values as a ub_2.
package com.google.android.gms.internal.measurement;

public final class tb_2 {
    /** The holder instance. */
    public static final tb_2 B = new tb_2();

    /** Supplies the current values. */
    public final Source A = new Source();

    /** Supplier of the current ub_2. */
    public static final class Source {
        private final ub_2 values = new ub_2();

        public Object a() {
            return values;
        }
    }
}
