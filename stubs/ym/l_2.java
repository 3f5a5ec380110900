// Stand-in: Kotlin's string prefix test (kotlin.text) under the renamed name and member the code
// uses; the test is the real kotlin.text.StringsKt one.
package ym;

import kotlin.text.StringsKt;

/**
 * Prefix tests on strings.
 */
public final class l_2 {
    private l_2() {
    }

    /** Whether text starts with prefix, ignoring case when asked. */
    public static boolean u0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
