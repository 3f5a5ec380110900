// Stand-in for the transport runtime's renamed event clock factory (TimeModule_EventClockFactory):
// it provides the wall clock.
package time;

import javax.inject.Provider;

public final class UptimeClock implements Provider<Clock> {
    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }
}
