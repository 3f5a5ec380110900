// Stand-in: Kotlin's substring test (kotlin.text) under the renamed name and member the code uses;
// the test is the real kotlin.text.StringsKt one.
package ym;

import kotlin.text.StringsKt;

/**
 * Substring tests on character sequences.
 */
public final class p_2 {
    private p_2() {
    }

    /** Whether text contains other, case sensitive. */
    public static boolean x0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
