// Stand-in for the transport runtime's renamed SQLite event store as its maintenance steps see it:
// the clock it stamps with and the step type run against its database.
package persistence;

import event.Priority;

public class EventStoreMigration {
    public static final Priority DEFAULT_PRIORITY = Priority.DEFAULT;

    /** A step run against the store's database. */
    public interface Operation<T, U> {
        U apply(T input);
    }

    public final time.Clock clock;

    public EventStoreMigration(time.Clock clock) {
        this.clock = clock;
    }
}
