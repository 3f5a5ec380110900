package queue;

import reactive.StreamObserver;

public interface Matcher2<T> extends StreamObserver<T> {
    /**
     * An observer that can also test whether a value matches.
     */
    boolean matches(T that);
}
