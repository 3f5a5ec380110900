package app.callbacks;

import java.util.concurrent.Executor;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

/**
 * Shrinker-merged callback; kind 3 turns a platform task into a Maybe source: the task's result is
 * emitted and then completion, or its failure and then completion, on the executor.
 */
public final class h_2 implements MaybeOnSubscribe<Object> {
    public final x8.u_2 task;
    public final int kind;
    public final Executor executor;

    public h_2(x8.u_2 task, int kind, Executor executor) {
        this.task = task;
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public void subscribe(final MaybeEmitter<Object> emitter) {
        if (kind != 3) {
            throw new UnsupportedOperationException("h_2 kind " + kind);
        }
        task.f(executor, result -> {
            emitter.onSuccess(result);
            emitter.onComplete();
        });
        task.e(executor, exception -> {
            emitter.onError(exception);
            emitter.onComplete();
        });
    }
}
