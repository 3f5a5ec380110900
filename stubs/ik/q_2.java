// Stand-in (what it stands in for: the class comment below).
package ik;

/**
 * Stand-in for the renamed Kotlin null-check helper (kotlin.jvm.internal.Intrinsics) that the
 * code reaches through short member names. Each member hands the work to the real Intrinsics.
 */
public final class q_2 {
    private q_2() {
    }

    /** True when both are null or first.equals(second). */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Throws when the value of the named expression is null. */
    public static void e(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws when the named parameter is null. */
    public static void f(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void m(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
