// Stand-in (what it stands in for: the class comment below).
package com.bumptech.glide.manager;

/** Stand-in for a renamed library helper class (b_2): joins two strings. */
public final class b_2 {
    private b_2() {
    }

    /** The two strings joined. */
    public static String b(String first, String second) {
        return first + second;
    }
}
