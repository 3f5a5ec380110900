// Stand-in for d0.ContextHelper, a renamed androidx.core ContextCompat that no registry serves
// under this name: the lock it guards storage contexts with, and the API 24 helper that makes a
// device-protected storage context.
package d0;

import android.content.Context;

public final class ContextHelper {
    public static final Object lock = new Object();

    private ContextHelper() {
    }

    public static final class Impl {
        private Impl() {
        }

        public static Context createContext(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }
}
