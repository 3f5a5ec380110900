// Stand-in for RxJava's renamed Maybe (th.i_2), over the served io.reactivex.Maybe: each operator
// the code uses is the served one.
package th;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public abstract class i_2<T> extends Maybe<T> {

    /** The served Maybe seen as this type. */
    public static <T> i_2<T> wrap(final MaybeSource<T> source) {
        if (source instanceof i_2) {
            return (i_2<T>) source;
        }
        return new i_2<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** A Maybe with no value (Maybe.empty). */
    public static <T> i_2<T> f() {
        return wrap(Maybe.<T>empty());
    }

    /** A Maybe of the value (Maybe.just). */
    public static <T> i_2<T> i(T value) {
        return wrap(Maybe.just(value));
    }

    /** Both values combined (Maybe.zip). */
    public static <A, B, R> fi.v_2<R> m(MaybeSource<A> first, MaybeSource<B> second, BiFunction<? super A, ? super B, ? extends R> zipper) {
        return new fi.v_2<>(Maybe.zip(first, second, zipper));
    }

    /** The value or, when there is none, the default (defaultIfEmpty). */
    public final i_2<T> b(T defaultValue) {
        return wrap(defaultIfEmpty(defaultValue));
    }

    /** Runs the consumer on an error (doOnError). */
    public final i_2<T> c(Consumer<? super Throwable> onError) {
        return wrap(doOnError(onError));
    }

    /** Runs the consumer on the value (doOnSuccess). */
    public final i_2<T> e(Consumer<? super T> onSuccess) {
        return wrap(doOnSuccess(onSuccess));
    }

    /** The Maybe the mapper makes of the value (flatMap). */
    public final <R> i_2<R> h(Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        return wrap(flatMap(mapper));
    }

    /** This or, when it has no value, the other (switchIfEmpty). */
    public final i_2<T> l(MaybeSource<? extends T> other) {
        return wrap(switchIfEmpty(other));
    }
}
