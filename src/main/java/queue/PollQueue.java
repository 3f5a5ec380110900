/*
 * Queue whose poll is redeclared with the same signature and adds no new members.
 */
package queue;

public interface PollQueue<T> extends Queue<T>{

    @Override
    T poll();
}
