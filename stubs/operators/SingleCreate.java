// Stand-in for RxJava's renamed SingleCreate (operators.SingleCreate): its emitter holds the
// resource to dispose and the observer it delivers to.
package operators;

import io.reactivex.SingleObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCreate {
    private SingleCreate() {
    }

    public static class Emitter<T> extends AtomicReference<Object> {
        public final SingleObserver<? super T> downstream;

        public Emitter(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        /** Marks the emitter finished: nothing more is delivered. */
        public void complete() {
            set(disposal.DisposeState.DISPOSED);
        }
    }
}
