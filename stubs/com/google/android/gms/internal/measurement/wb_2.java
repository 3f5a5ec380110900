// Stand-in for a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.wb_2), which no registry serves. Written from its
// callers: wb_2.B.a() gives the current values. There is no flag server here: a value comes from
// the system property "measurement.wb_2.<getter>"; an unset or malformed value fails the read with
// zzpz$IOException, which every caller catches.
package com.google.android.gms.internal.measurement;

public final class wb_2 {
    /** The holder instance. */
    public static final wb_2 B = new wb_2();

    private final Values values = new Values();

    /** The current flag values. */
    public Values a() {
        return values;
    }

    /** The flag values; each getter reads one flag. */
    public static final class Values {
        public long b() {
            String value = System.getProperty("measurement.wb_2.b");
            if (value == null) {
                throw new zzpz$IOException();
            }
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new zzpz$IOException();
            }
        }
    }
}
