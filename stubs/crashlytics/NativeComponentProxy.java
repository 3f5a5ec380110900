// Stand-in for Crashlytics' renamed deferred native component proxy: the native component once it
// is available, else MISSING.
package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponentProxy {
    /** The component used while none is available. */
    public static final class MissingComponent implements NativeComponent {
    }

    public static final MissingComponent MISSING = new MissingComponent();

    public final AtomicReference<NativeComponent> componentRef = new AtomicReference<>(null);
}
