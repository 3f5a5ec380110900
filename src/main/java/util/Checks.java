package util;

/** Argument checks. */
public final class Checks {

    private Checks() {
    }

    /** Returns {@code value}; throws a NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
