package common;

/** Argument checks of the SDK code (the same checks as util.Checks). */
public final class Checks {

    private Checks() {
    }

    /** Returns {@code value}; throws a NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        return util.Checks.checkNotNull(value);
    }
}
