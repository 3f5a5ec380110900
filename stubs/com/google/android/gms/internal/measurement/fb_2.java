// Stand-in for the values of a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.fb_2, read through eb_2), which no registry serves.
// There is no flag server here: a value comes from the system property
// "measurement.eb_2.<getter>"; an unset value fails the read with zzph$IOException, which every
// caller catches.
package com.google.android.gms.internal.measurement;

public final class fb_2 {
    private static boolean read(String getter) {
        String value = System.getProperty("measurement.eb_2." + getter);
        if (value == null) {
            throw new zzph$IOException();
        }
        return Boolean.parseBoolean(value.trim());
    }

    public boolean a() { return read("a"); }
    public boolean b() { return read("b"); }
    public boolean c() { return read("c"); }
}
