// Stand-in for RxJava's renamed Maybe (rxcore.RxMaybe), over the served io.reactivex.Maybe.
package rxcore;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposables;

public abstract class RxMaybe<T> extends Maybe<T> {

    /** A Maybe that completes without a value. */
    public static <T> RxMaybe<T> empty() {
        return new RxMaybe<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                observer.onSubscribe(Disposables.empty());
                observer.onComplete();
            }
        };
    }
}
