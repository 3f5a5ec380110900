package app.api;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The pending results of the calls made on one client, each with whether it may be cancelled;
 * a result leaves the registry when it completes.
 */
public final class PendingResultRegistry {
    public final Map<Object, Boolean> results = Collections.synchronizedMap(new WeakHashMap<Object, Boolean>());
}
