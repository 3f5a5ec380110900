// Stand-in: Kotlin's string parsing functions (kotlin.text) under the renamed name and members the
// code uses; each member hands the work to the real kotlin.text.StringsKt.
package ym;

import kotlin.text.StringsKt;

/**
 * Number parsing that gives null instead of throwing.
 */
public final class k_2 {
    private k_2() {
    }

    /** The string as a double, or null when it is not one. */
    public static Double i0(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    /** The string as a float, or null when it is not one. */
    public static Float j0(String text) {
        return StringsKt.toFloatOrNull(text);
    }

    /** The string as an int, or null when it is not one. */
    public static Integer k0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
