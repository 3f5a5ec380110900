// Stand-in for a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.nb_2), which no registry serves. Written from its
// callers: nb_2.B.A.a() gives the current values as a ob.
package com.google.android.gms.internal.measurement;

public final class nb_2 {
    /** The holder instance. */
    public static final nb_2 B = new nb_2();

    /** Supplies the current values. */
    public final Source A = new Source();

    /** Supplier of the current ob. */
    public static final class Source {
        private final ob values = new ob();

        public Object a() {
            return values;
        }
    }
}
