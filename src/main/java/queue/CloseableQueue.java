/*
 * Combines a bounded queue with a Reactive Streams Subscription, which adds request and cancel.
 */
package queue;

import org.reactivestreams.Subscription;

public interface CloseableQueue<T> extends BoundedQueue<T>, Subscription {

}
