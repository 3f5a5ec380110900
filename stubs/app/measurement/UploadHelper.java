// Stand-in for the measurement engine's renamed delayed runner (app.measurement.UploadHelper),
// which no registry serves: schedule runs the helper's task once after a delay on the main
// looper; scheduledAt is when it was scheduled, 0 when nothing is pending.
package app.measurement;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public abstract class UploadHelper {
    public volatile long scheduledAt;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task = () -> {
        scheduledAt = 0L;
        run();
    };

    /** Runs the task once after delayMillis, in place of any pending run. */
    public final void schedule(long delayMillis) {
        cancelPending();
        if (delayMillis >= 0) {
            scheduledAt = SystemClock.elapsedRealtime();
            handler.postDelayed(task, delayMillis);
        }
    }

    /** Drops the pending run, if any. */
    public final void cancelPending() {
        scheduledAt = 0L;
        handler.removeCallbacks(task);
    }

    /** The delayed work. */
    public abstract void run();
}
