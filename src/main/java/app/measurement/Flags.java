package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement settings read through Flag. Every Flag made here is listed in all, which
 * Flag.get refreshes together on a worker thread.
 */
public final class Flags {
    private static final List<Flag> registered = new ArrayList<>();

    /** Every flag, in the order it was made. */
    public static final List all = Collections.unmodifiableList(registered);

    /** The same list as all. */
    public static final List ALL_FLAGS = all;

    /** Most bytes of event data in one upload batch. */
    public static final Flag MAX_BATCH_BYTES = make("measurement.upload.max_batch_size", 65536);

    /** Most events in one upload batch. */
    public static final Flag MAX_BATCH_EVENTS = make("measurement.upload.max_events_per_bundle", 1000);

    /** Shortest upload delay, in milliseconds, that is scheduled rather than run at once. */
    public static final Flag uploadDelayThreshold = make("measurement.upload.minimum_delay", 500L);

    /** Whether events carry a session id. */
    public static final Flag SESSION_ID_ENABLED = make("measurement.session_id.enabled", Boolean.TRUE);

    /** Whether consent settings are compared before they are stored. */
    public static final Flag CONSENT_COMPARISON = make("measurement.consent.compare", Boolean.TRUE);

    /** Per-app service configuration. */
    public static final Flag SERVICE_CONFIG = make("measurement.service.config", "");

    /** Per-app setting read by the ads side. */
    public static final Flag APP_SETTING = make("measurement.app.setting", "");

    /** Per-app id setting. */
    public static final Flag appIdFlag = make("measurement.app_id", "");

    private Flags() {
    }

    private static Flag make(String name, Object defaultValue) {
        Flag flag = new Flag(name, defaultValue, defaultValue, null);
        registered.add(flag);
        return flag;
    }
}
