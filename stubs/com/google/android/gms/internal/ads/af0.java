// Stand-in for the ads SDK's pending result (com.google.android.gms.internal.ads.af0), which no
// registry serves. Written from its caller AdTaskRunnable; E is the result future, completed with TRUE once.
package com.google.android.gms.internal.ads;

public class af0 {
    public final Result E = new Result();

    /** A settable future; e completes it with the value. */
    public static final class Result extends s20 {
        public boolean e(Object value) {
            return a(value);
        }
    }
}
