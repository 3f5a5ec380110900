// Stand-in: the Kotlin null-check helper (kotlin.jvm.internal.Intrinsics) under the renamed name
// and members the code uses, which pass the name before the value. Each member hands the work to
// the real Intrinsics.
package checks;

/**
 * Null checks of the Kotlin runtime.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws when the named parameter is null. */
    public static void checkNotNullParameter(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws when the named parameter is null. */
    public static void checkParameter(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws when the value of the named expression is null. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws when the value of the named expression is null. */
    public static void checkExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
