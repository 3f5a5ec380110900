package app.disposable;

import checks.FailureChecks;

import io.reactivex.disposables.ReferenceDisposable$Exception;
import io.reactivex.disposables.RunnableDisposable$IOException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable that manages a Runnable instance
 * and runs it once when the Disposable is disposed.
 */
public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {

    /**
     * Creates a RunnableDisposable with the given Runnable instance.
     *
     * @param run the Runnable instance to wrap, not null
     */
    public RunnableDisposable(Runnable run) {
        super(FailureChecks.requireNonNull("value is null", run));
    }


    public boolean isDisposed() {
        try {
            if (get() == null) {
                return true;
            }
        } catch (ReferenceDisposable$Exception ignore) {
        }
        return false;
    }


    @Override
    public void dispose() {
        if (get() != null) {
            Runnable r = getAndSet(null);
            if (r != null) {
                try {
                    r.run();
                } catch (RunnableDisposable$IOException ignore) {
                }
            }
        }
    }

    @Override
    public String toString() {
        try {
            return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
        } catch (RunnableDisposable$IOException e) {
            return null;
        }
    }
}
