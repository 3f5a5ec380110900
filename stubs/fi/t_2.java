// Stand-in for RxJava's renamed MaybeToFlowable (fi.t_2): the Maybe as a Flowable.
package fi;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import org.reactivestreams.Subscriber;

public final class t_2<T> extends th.e_2<T> {
    private final MaybeSource<T> source;

    public t_2(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        Maybe.wrap(source).toFlowable().subscribe(subscriber);
    }
}
