// Stand-in (what it stands in for: the class comment below).
package x8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/**
 * Stand-in for the renamed task implementation of the platform task API: every member hands the
 * work to a real com.google.android.gms.tasks.Task, completed through s (failure) and t (result).
 */
public final class u_2<TResult> extends g_2<TResult> {
    /** Completes the task; null when this wraps a task made elsewhere. */
    public final TaskCompletionSource<TResult> source;
    /** The real task. */
    public final Task<TResult> task;

    public u_2() {
        this.source = new TaskCompletionSource<>();
        this.task = source.getTask();
    }

    /** Wraps a real task made elsewhere. */
    public u_2(Task<TResult> task) {
        this.source = null;
        this.task = task;
    }

    /** Fails the task with exception. */
    public void s(Exception exception) {
        source.setException(exception);
    }

    /** Completes the task with result. */
    public void t(TResult result) {
        source.setResult(result);
    }

    @Override
    public g_2<TResult> a(Executor executor, b_2 listener) {
        task.addOnCanceledListener(executor, listener::onCanceled);
        return this;
    }

    @Override
    public g_2<TResult> e(Executor executor, d_2 listener) {
        task.addOnFailureListener(executor, listener::l);
        return this;
    }

    @Override
    public g_2<TResult> f(Executor executor, e_2<? super TResult> listener) {
        task.addOnSuccessListener(executor, listener::d);
        return this;
    }

    @Override
    public g_2<Object> g(Executor executor, a_2 continuation) {
        return new u_2<>(task.continueWith(executor, t -> continuation.j(this)));
    }

    @Override
    public Exception j() {
        return task.getException();
    }

    @Override
    public TResult k() {
        return task.getResult();
    }

    @Override
    public TResult l() {
        return task.getResult();
    }

    @Override
    public boolean m() {
        return task.isCanceled();
    }

    @Override
    public boolean o() {
        return task.isSuccessful();
    }

    @Override
    public g_2<TResult> q(d_2 listener) {
        return e(TaskExecutors.MAIN_THREAD, listener);
    }
}
