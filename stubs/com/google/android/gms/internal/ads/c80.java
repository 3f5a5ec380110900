// Stand-in for a string helper that the code reaches under a renamed ads-internal name
// (com.google.android.gms.internal.ads.c80): it joins a host and a path into a URL.
package com.google.android.gms.internal.ads;

/**
 * String joining.
 */
public final class c80 {
    private c80() {
    }

    /** The first string followed by the text of the second, e.g. a host and a path. */
    public static String c(String first, Object second) {
        return first + second;
    }
}
