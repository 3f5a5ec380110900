/*
 * An RxJava Flowable subscriber that can also test a value with matches.
 */
package queue;

import io.reactivex.FlowableSubscriber;

public interface Matcher2<T> extends FlowableSubscriber<T> {
    boolean matches(T that);
}
