package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background task of the login SDK: doInBackground runs on the given executor, onPostExecute then
 * runs with its result on the main thread.
 */
public abstract class AsyncTaskBase<Params, Progress, Result> {

    /** Runs the SDK's tasks one after another on a background thread. */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract Result doInBackground(Params... params);

    public void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final AsyncTaskBase<Params, Progress, Result> executeOnExecutor(Executor executor, final Params... params) {
        executor.execute(() -> {
            final Result result = doInBackground(params);
            MAIN.post(() -> onPostExecute(result));
        });
        return this;
    }
}
