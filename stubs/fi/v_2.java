// Stand-in for RxJava's renamed MaybeZipArray (fi.v_2): the zipped Maybe.
package fi;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public final class v_2<T> extends th.i_2<T> {
    private final MaybeSource<T> zipped;

    public v_2(MaybeSource<T> zipped) {
        this.zipped = zipped;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        zipped.subscribe(observer);
    }
}
