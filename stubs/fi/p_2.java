// Stand-in for RxJava's renamed MaybeOnErrorNext (fi.p_2): on an error, the Maybe the function
// makes of it.
package fi;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

public final class p_2<T> extends th.i_2<T> {
    private final MaybeSource<T> source;
    private final Function<? super Throwable, ? extends MaybeSource<? extends T>> resume;

    public p_2(MaybeSource<T> source, Function<? super Throwable, ? extends MaybeSource<? extends T>> resume) {
        this.source = source;
        this.resume = resume;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.wrap(source).onErrorResumeNext(resume).subscribe(observer);
    }
}
