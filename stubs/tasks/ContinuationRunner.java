// Stand-in for the platform task API's renamed success-continuation runner: continuation makes the
// next task from a result, and task completes as that next task does (result, failure or
// cancellation), through a real TaskCompletionSource.
package tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class ContinuationRunner implements x8.e_2<Object>, x8.d_2, x8.b_2 {
    public final Executor executor;
    public final ResultTransform continuation;
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>(cancellation.getToken());
    /** The task this runner completes. */
    public final x8.u_2<Object> task = new x8.u_2<>(source.getTask());

    public ContinuationRunner(Executor executor, ResultTransform continuation) {
        this.executor = executor;
        this.continuation = continuation;
    }

    @Override
    public void d(Object result) {
        source.trySetResult(result);
    }

    @Override
    public void l(Exception exception) {
        setFailure(exception);
    }

    @Override
    public void onCanceled() {
        setCancelled();
    }

    public void setFailure(Exception exception) {
        source.trySetException(exception);
    }

    public void setCancelled() {
        cancellation.cancel();
    }
}
