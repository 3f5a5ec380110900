// Stand-in for RxJava's renamed Maybe factory (reactive.Maybes), over the served io.reactivex.Maybe.
package reactive;

import io.reactivex.Maybe;

public final class Maybes {
    private Maybes() {
    }

    /** A Maybe of the one value. */
    public static <T> Maybe<T> of(T value) {
        return Maybe.just(value);
    }
}
