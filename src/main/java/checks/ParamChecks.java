package checks;

import kotlin.jvm.internal.Intrinsics;

/** Null checks on parameters that Kotlin code declares non-null. */
public final class ParamChecks {

    private ParamChecks() {
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
