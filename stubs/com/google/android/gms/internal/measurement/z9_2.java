// Stand-in for a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.z9_2), which no registry serves. Written from its
// callers: z9_2.B.A.a() gives the current values as a aa_2.
package com.google.android.gms.internal.measurement;

public final class z9_2 {
    /** The holder instance. */
    public static final z9_2 B = new z9_2();

    /** Supplies the current values. */
    public final Source A = new Source();

    /** Supplier of the current aa_2. */
    public static final class Source {
        private final aa_2 values = new aa_2();

        public Object a() {
            return values;
        }
    }
}
