package queue;

import reactive.Stream;

/**
 * Implementations supply the Stream that their items are read from.
 */
public interface QueueProvider<T> {

    Stream<T> getQueue();
}
