package runtime;

/**
 * Argument checks of the flattened generated code; the parameter name comes first.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
