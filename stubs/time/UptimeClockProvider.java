// Stand-in for the transport runtime's renamed uptime clock factory (TimeModule_UptimeClockFactory):
// it provides the time since boot.
package time;

import javax.inject.Provider;

public final class UptimeClockProvider implements Provider<Clock> {
    @Override
    public Clock get() {
        return android.os.SystemClock::elapsedRealtime;
    }
}
