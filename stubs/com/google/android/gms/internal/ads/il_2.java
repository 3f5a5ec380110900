// Stand-in for an ads SDK flag holder (com.google.android.gms.internal.ads.il_2), which no registry
// serves. Written from its one caller: il_2.a.d() gives whether verbose ad logging is on. There is
// no flag server here: the value is the system property "ads.il_2.a" (false when unset).
package com.google.android.gms.internal.ads;

public final class il_2 {
    /** The verbose-logging flag. */
    public static final Flag a = new Flag("ads.il_2.a");

    private il_2() {
    }

    /** One boolean flag read from a system property. */
    public static final class Flag {
        private final String key;

        Flag(String key) {
            this.key = key;
        }

        /** The current value, a Boolean. */
        public Object d() {
            return Boolean.valueOf(Boolean.getBoolean(key));
        }
    }
}
