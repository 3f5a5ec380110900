// Stand-in for a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.ra_2), which no registry serves. Written from its
// callers: ra_2.B.a() gives the current boolean flags. There is no flag server here: a value comes
// from the system property "measurement.ra_2.<getter>"; an unset value fails the read with
// zzov$IOException, which every caller catches.
package com.google.android.gms.internal.measurement;

public final class ra_2 {
    /** The holder instance. */
    public static final ra_2 B = new ra_2();

    private final Values values = new Values();

    /** The current flag values. */
    public Values a() {
        return values;
    }

    /** The flag values; each getter reads one flag. */
    public static final class Values {
        private static boolean read(String getter) {
            String value = System.getProperty("measurement.ra_2." + getter);
            if (value == null) {
                throw new zzov$IOException();
            }
            return Boolean.parseBoolean(value.trim());
        }

        public boolean b() { return read("b"); }
        public boolean c() { return read("c"); }
        public boolean i() { return read("i"); }
    }
}
