// Stand-in for the values of a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.ob, read through nb_2), which no registry serves.
// There is no flag server here: a value comes from the system property
// "measurement.nb_2.<getter>"; an unset value fails the read with zzpq$IOException, which every
// caller catches.
package com.google.android.gms.internal.measurement;

public final class ob {
    private static boolean read(String getter) {
        String value = System.getProperty("measurement.nb_2." + getter);
        if (value == null) {
            throw new zzpq$IOException();
        }
        return Boolean.parseBoolean(value.trim());
    }

    public boolean a() { return read("a"); }
    public boolean b() { return read("b"); }
    public boolean c() { return read("c"); }
}
