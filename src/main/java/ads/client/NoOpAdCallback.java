/*
 * Every override ignores its arguments. C returns null and the others return nothing, so no call
 * on this object changes state or produces data.
 */
package ads.client;

import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;

import com.google.android.gms.internal.ads.nm_2;
import com.google.android.gms.internal.ads.sm_2;

/**
 * An empty {@link sm_2} implementation.
 */
public final class NoOpAdCallback extends sm_2 {

    @Override
    public final void W3(nm_2 listener) {
    }

    @Override
    public final ObjectWrapper C(String str) {
        return null;
    }

    /**
     * Synchronized despite the empty body, so each call still acquires and releases this object's
     * monitor.
     */
    @Override
    public final synchronized void N1(ObjectWrapper view) {
    }

    @Override
    public final void g2(ObjectWrapper2 container, int error) {
    }

    @Override
    public final void d2(ObjectWrapper view, String name) {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void P2(ObjectWrapper view) {
    }

    @Override
    public final void f2(ObjectWrapper view) {
    }

    @Override
    public final void v1(ObjectWrapper view) {
    }
}
