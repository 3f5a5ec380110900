// Stand-in for RxJava 2's renamed RxJavaPlugins (io.reactivex.plugins.RxJavaPlugins): c reports an
// error and d decorates a scheduled task (onSchedule), through the real class.
package ni;

import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {
    }

    public static void c(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static Runnable d(Runnable run) {
        return RxJavaPlugins.onSchedule(run);
    }
}
