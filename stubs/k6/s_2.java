// Stand-in for the transport runtime's renamed SQLite event store (k6.s_2): the dropped-event
// counts per log source and the step type run against its database.
package k6;

import java.util.HashMap;
import java.util.Map;

public class s_2 {
    /** The encoding stored events have when none is named. */
    public static final a6.b_2 F = new a6.b_2("proto");

    /** A step run against the store's database. */
    public interface a_2<T, U> {
        U apply(T input);
    }

    private final Map<String, Long> dropped = new HashMap<>();

    /** Adds count dropped events of logSource for reason. */
    public synchronized void a(long count, g6.c_2.b_2 reason, String logSource) {
        String key = logSource + "/" + reason;
        Long old = dropped.get(key);
        dropped.put(key, (old == null ? 0L : old) + count);
    }
}
