// Stand-in for RxJava's renamed MaybeObserveOn (fi.o_2): the source's signals, on the scheduler.
package fi;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;

public final class o_2<T> extends th.i_2<T> {
    private final MaybeSource<T> source;
    private final Scheduler scheduler;

    public o_2(MaybeSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.wrap(source).observeOn(scheduler).subscribe(observer);
    }
}
