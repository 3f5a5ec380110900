/*
 * Minimal queue contract: offer and poll values, plus clear and isEmpty.
 */
package queue;

public interface Queue<T> {

	    void clear();

	    boolean isEmpty();

	    boolean offer(T o);

	    T poll();
}
