package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks on parameters and expressions that Kotlin code declares non-null. Each throws the
 * Kotlin exception naming the parameter or expression.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
