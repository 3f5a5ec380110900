// Stand-in for the ads SDK's pending call (com.google.android.gms.internal.ads.pq0), which no
// registry serves. Written from its caller AdTaskRunnable; b.a.a(a, false) hands the call's value a on to its sink.
package com.google.android.gms.internal.ads;

public class pq0 {
    public final Object a;
    public final Owner b;

    public pq0(Object a, Owner b) {
        this.a = a;
        this.b = b;
    }

    /** The owner of the call and its sink. */
    public static class Owner {
        public final Sink a;

        public Owner(Sink a) {
            this.a = a;
        }
    }

    /** Takes the value with a flag. */
    public interface Sink {
        void a(Object value, boolean flag);
    }
}
