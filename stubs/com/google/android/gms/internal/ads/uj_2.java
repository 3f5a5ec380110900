// Stand-in for the ads flag list of Google Play services (com.google.android.gms.internal.ads.uj_2),
// which no registry serves. Only the flags that callers name are here. There is no flag server:
// each flag's value comes from the system property "ads.uj_2.<field>" (for example
// -Dads.uj_2.M3=true); an unset value fails the read with IllegalStateException.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class uj_2 {
    public static final jj_2 y8 = new jj_2("y8");
    public static final jj_2 p8 = new jj_2("p8");
    public static final jj_2 f8 = new jj_2("f8");
    public static final jj_2 e8 = new jj_2("e8");
    public static final jj_2 M1 = new jj_2("M1");
    public static final jj_2 B7 = new jj_2("B7");
    public static final jj_2 x9 = new jj_2("x9");
    public static final jj_2 l4 = new jj_2("l4");
    public static final jj_2 D1 = new jj_2("D1");
    public static final jj_2 F8 = new jj_2("F8");
    public static final jj_2 q5 = new jj_2("q5");
    public static final jj_2 r4 = new jj_2("r4");
    public static final jj_2 o8 = new jj_2("o8");
    public static final jj_2 M3 = new jj_2("M3");
    public static final jj_2 b2 = new jj_2("b2");
    public static final kj_2 J4 = new kj_2("J4");
    public static final kj_2 c = new kj_2("c");
    public static final kj_2 z8 = new kj_2("z8");
    public static final lj_2 B1 = new lj_2("B1");
    public static final lj_2 L9 = new lj_2("L9");
    public static final nj_2 l3 = new nj_2("l3");
    public static final nj_2 P = new nj_2("P");

    private uj_2() {
    }

    /**
     * Called before flags are read. With no flag server there is nothing to load: values are read
     * from system properties when asked for.
     */
    public static void a(Context context) {
    }

    static String read(String name) {
        String value = System.getProperty("ads.uj_2." + name);
        if (value == null) {
            throw new IllegalStateException("Flag " + name + " is not set");
        }
        return value.trim();
    }
}
