package app.sync;

import ads.network.m1_2;

/**
 * The ads SDK's holder of its shared services: a launches ad activities, c holds the activity helpers.
 */
public final class r_2 {
    public static final r_2 A = new r_2();

    public final w6.a_2 a = new w6.a_2();
    public final m1_2 c = new m1_2();

    private r_2() {
    }
}
