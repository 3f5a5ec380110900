// Stand-in for Crashlytics' renamed Utils (fb.q0_2): a, the executor that task continuations run on.
package fb;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class q0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    private q0_2() {
    }
}
