/*
 * Supplies a raw, untyped RxJava MaybeSource through getSink.
 */
package queue;

import io.reactivex.MaybeSource;

public interface SinkProvider<T> {

    MaybeSource getSink();
}
