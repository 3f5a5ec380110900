// Stand-in for Crashlytics' renamed logger (cb.d_2): b logs at debug level, c at error level, e at
// warn level.
package cb;

import android.util.Log;

public final class d_2 {
    public static final d_2 a = new d_2();

    public void b(String message, Throwable throwable) {
        Log.d("FirebaseCrashlytics", message, throwable);
    }

    public void c(String message, Throwable throwable) {
        Log.e("FirebaseCrashlytics", message, throwable);
    }

    public void e(String message, Throwable throwable) {
        Log.w("FirebaseCrashlytics", message, throwable);
    }
}
