// Stand-in for a renamed collection precondition helper (com.google.android.gms.internal.ads.v_2),
// which no registry serves. Written from its caller: the view-model map checks its expected size
// with g(name, value) before sizing the map.
package com.google.android.gms.internal.ads;

public final class v_2 {
    private v_2() {
    }

    /** Returns value; a negative value is rejected with the name in the message. */
    public static int g(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
