// Stand-in for the ads SDK's ad-load notifier (com.google.android.gms.internal.ads.fc0), which no
// registry serves. Written from its caller AdTaskRunnable; o.d is the loaded listener, q.b() gives the loaded ad manager and j is the ad view.
package com.google.android.gms.internal.ads;

public class fc0 {
    public final Listeners o;
    public final AdSource q;
    public final Object j;

    public fc0(Listeners o, AdSource q, Object j) {
        this.o = o;
        this.q = q;
        this.j = j;
    }

    /** The listeners of the load. */
    public static class Listeners {
        public sn_2 d;
    }

    /** Gives the loaded ad manager. */
    public interface AdSource {
        Object b();
    }
}
