// Stand-in for RxJava's renamed MaybeCreate (emitters.MaybeEmitterSource): its emitter hands error
// and completion to the observer, over the served io.reactivex.MaybeObserver.
package emitters;

import io.reactivex.MaybeObserver;

public final class MaybeEmitterSource {
    private MaybeEmitterSource() {
    }

    public static final class DefaultEmitter<T> implements reactive.Emitter<T> {
        private final MaybeObserver<? super T> downstream;
        private boolean done;

        public DefaultEmitter(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public synchronized void onError(Throwable error) {
            if (!done) {
                done = true;
                downstream.onError(error);
            }
        }

        @Override
        public synchronized void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }
}
