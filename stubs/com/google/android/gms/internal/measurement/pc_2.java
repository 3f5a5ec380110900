// Stand-in for a measurement flag holder of Google Play services
// (com.google.android.gms.internal.measurement.pc_2), which no registry serves. Its one caller
// reads c() and drops the result. There is no flag server here: the value comes from the system
// property "measurement.pc_2.c", false when unset.
package com.google.android.gms.internal.measurement;

public final class pc_2 {
    private pc_2() {
    }

    public static boolean c() {
        return Boolean.parseBoolean(System.getProperty("measurement.pc_2.c", "false"));
    }
}
