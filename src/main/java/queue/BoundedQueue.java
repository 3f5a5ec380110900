/*
 * Extends Queue with pollBatch, which takes a maximum count and returns an int.
 */
package queue;

public interface BoundedQueue<T> extends Queue<T> {

	int pollBatch(int max);
}
