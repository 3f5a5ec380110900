// Stand-in for a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.eb_2), which no registry serves. Written from its
// callers: eb_2.B.A.a() gives the current values as a fb_2.
package com.google.android.gms.internal.measurement;

public final class eb_2 {
    /** The holder instance. */
    public static final eb_2 B = new eb_2();

    /** Supplies the current values. */
    public final Source A = new Source();

    /** Supplier of the current fb_2. */
    public static final class Source {
        private final fb_2 values = new fb_2();

        public Object a() {
            return values;
        }
    }
}
