// Stand-in for a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.fa_2), which no registry serves. Written from its
// callers: fa_2.B.a() gives the current flag values, read one getter at a time. There is no flag
// server here: a value comes from the system property "measurement.fa_2.<getter>"; an unset or
// malformed value fails the read with zzoj$IOException, which every caller catches.
package com.google.android.gms.internal.measurement;

public final class fa_2 {
    /** The holder instance. */
    public static final fa_2 B = new fa_2();

    private final Values values = new Values();

    /** The current flag values. */
    public Values a() {
        return values;
    }

    /** The flag values; each getter reads one flag. */
    public static final class Values {
        private static String read(String getter) {
            String value = System.getProperty("measurement.fa_2." + getter);
            if (value == null) {
                throw new zzoj$IOException();
            }
            return value;
        }

        private static long readLong(String getter) {
            try {
                return Long.parseLong(read(getter).trim());
            } catch (NumberFormatException e) {
                throw new zzoj$IOException();
            }
        }

        public long H() { return readLong("H"); }
        public long N() { return readLong("N"); }
        public String S() { return read("S"); }
        public long U() { return readLong("U"); }
        public long a0() { return readLong("a0"); }
        public long k() { return readLong("k"); }
        public long n() { return readLong("n"); }
        public long s() { return readLong("s"); }
        public long t() { return readLong("t"); }
        public long u() { return readLong("u"); }
        public long w() { return readLong("w"); }
    }
}
