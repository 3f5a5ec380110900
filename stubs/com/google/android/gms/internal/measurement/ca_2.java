// Stand-in for a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.ca_2), which no registry serves. Written from its
// callers: ca_2.B.A.a() gives the current values as a da_2.
package com.google.android.gms.internal.measurement;

public final class ca_2 {
    /** The holder instance. */
    public static final ca_2 B = new ca_2();

    /** Supplies the current values. */
    public final Source A = new Source();

    /** Supplier of the current da_2. */
    public static final class Source {
        private final da_2 values = new da_2();

        public Object a() {
            return values;
        }
    }
}
