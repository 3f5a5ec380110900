/*
 * Provider that returns the bundle's transport provider after passing it through s_2.y and casting
 * it to mc.b_2, or null when that step throws the caught exception.
 */
package app.performance;

import androidx.activity.s_2;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory$IOException;

import qi.a_2;

public final class TransportFactoryProvider implements a_2 {
    /**
     * Only this bundle's transport provider is read.
     */
    public final ServiceBundle holder;

    public TransportFactoryProvider(ServiceBundle bundle) {
        this.holder = bundle;
    }

    @Override
    public final Object get() {
        mc.b_2 transportFactoryProvider = null;
        try {
            transportFactoryProvider = (mc.b_2) s_2.y(this.holder.transportProvider);
        } catch (FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory$IOException error) {
        }
        return transportFactoryProvider;
    }
}
