// Stand-in for RxJava's renamed MaybeEmitter (reactive.Emitter).
package reactive;

public interface Emitter<T> {
    void onError(Throwable error);

    void onComplete();
}
