package app.measurement;

import java.util.List;

/**
 * Entry point to the list of measurement flags; reading it makes sure Flags is initialized.
 */
public final class FlagRegistry {
    /** Every flag; the same list as Flags.all. */
    public static final List flags = Flags.all;

    private FlagRegistry() {
    }
}
