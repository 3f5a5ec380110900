// Stand-in (what it stands in for: the class comment below).
package r3;

import android.content.Context;

import java.io.Closeable;
import java.io.File;

/**
 * Stand-in for the renamed image loader utility class: closing without throwing and the cache
 * directory of a context.
 */
public final class f_2 {
    private f_2() {
    }

    /** Closes the closeable, ignoring any runtime or I/O failure. */
    public static void a(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    /** The context's cache directory, created if it does not exist yet. */
    public static File d(Context context) {
        File dir = context.getCacheDir();
        if (dir != null) {
            dir.mkdirs();
        }
        return dir;
    }
}
