// Stand-in for RxJava's renamed MaybeCreate (fi.c_2): a Maybe whose source emits through an
// emitter.
package fi;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeOnSubscribe;

public final class c_2<T> extends th.i_2<T> {
    private final MaybeOnSubscribe<T> source;

    public c_2(MaybeOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.create(source).subscribe(observer);
    }
}
