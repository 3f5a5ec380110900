// Stand-in: the Kotlin null-check helper (kotlin.jvm.internal.Intrinsics) under the renamed name
// and short members the code uses, which pass the name before the value. Each member hands the
// work to the real Intrinsics.
package app.runtime;

/**
 * Null checks of the Kotlin runtime.
 */
public final class Intrinsics {
    private Intrinsics() {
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
