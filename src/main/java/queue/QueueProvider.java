/*
 * Supplies a Reactive Streams Publisher of T through getQueue.
 */
package queue;

import org.reactivestreams.Publisher;

public interface QueueProvider<T> {

    Publisher<T> getQueue();
}
