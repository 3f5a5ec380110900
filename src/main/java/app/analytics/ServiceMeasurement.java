/*
 * Adapts an AppMeasurementImpl service to MeasurementApi, answering calls from its ClientHolder,
 * event tracker, event counter or scheduler. The constructor rejects a null service and caches its
 * ClientHolder once; later methods use that cached holder, except logEvent, which asks the service
 * again. Several methods nest two try blocks, an outer one for zza$IOException and an inner one
 * for zzii$IOException, and both map failure to 0, null or a no-op. Ad-unit calls are stamped with
 * SystemClock.elapsedRealtime, while conditional properties and internal events get
 * System.currentTimeMillis; the clock field is only touched as a null check.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.measurement.internal.zzii$IOException;
import com.google.android.gms.measurement.zza$IOException;

import java.util.List;
import java.util.Map;

import com.google.android.gms.common.internal.Preconditions;

import app.measurement.AppMeasurementImpl;
import app.measurement.ClientHolder;
import app.measurement.MeasurementScheduler;
import app.measurement.TimedEvent;

public final class ServiceMeasurement extends MeasurementBase {

    public final AppMeasurementImpl service;
    /**
     * Taken from the service once in the constructor and never refreshed.
     */
    public final ClientHolder events;

    public ServiceMeasurement(AppMeasurementImpl service) {
        Preconditions.checkNotNull(service);
        this.service = service;
        // Captured after the null check so the cached holder always comes from a non-null service.
        this.events = service.getClientHolder();
    }

    @Override
    public final long getEventCount() {
        try {
            return service.getEventCounter().getEventCount();
        } catch (zza$IOException ignored) {
            return 0;
        }
    }

    @Override
    public final int getMaxNameLength(String name) {
        try {
            // getClass() only serves as a null check here
            events.getClass();
            try {
                // checkNotEmpty throws on a null or empty name before the limit is returned.
                Preconditions.checkNotEmpty(name);
                ((AppMeasurementImpl) events.value).getClass();
            } catch (zzii$IOException ignored1) {}
            // The limit is fixed, whatever the check above found
            return 25;
        } catch (zza$IOException ignored) {
            return 0;
        }
    }

    @Override
    public final String getGmpAppId() {
        try {
            events.getClass();
            try {
                // currentEvent can be null, which yields null instead of an exception;
                // getSessionName reads the name field of the same object.
                TimedEvent data = ((AppMeasurementImpl) events.value).getEventTracker().currentEvent;
                return data != null ? data.origin : null;
            } catch (zzii$IOException ignored) {
                return null;
            }
        } catch (zza$IOException ignored) {
            return null;
        }
    }

    @Override
    public final String getAppInstanceId() {
        try {
            events.getClass();
            try {
                // The stored value is cast to String, so a value of any other type would throw
                // ClassCastException.
                return (String) events.appInstanceId.get();
            } catch (zzii$IOException ignored) {
                return null;
            }
        } catch (zza$IOException ignored) {
            return null;
        }
    }

    @Override
    public final String getSessionName() {
        try {
            events.getClass();
            try {
                TimedEvent data = ((AppMeasurementImpl) events.value).getEventTracker().currentEvent;
                return data != null ? data.name : null;
            } catch (zzii$IOException ignored) {
                return null;
            }
        } catch (zza$IOException ignored) {
            return null;
        }
    }

    @Override
    public final String getScreenName() {
        try {
            events.getClass();
            try {
                return (String) events.appInstanceId.get();
            } catch (zzii$IOException ignored) {
                return null;
            }
        } catch (zza$IOException ignored) {
            return null;
        }
    }

    @Override
    public final void beginAdUnit(String origin) {
        try {
            final AppMeasurementImpl service = this.service;
            final MeasurementScheduler measurement = service.getScheduler();
            // Only checks the clock for null; the time itself comes from the static SystemClock
            // call below.
            service.clock.getClass();
            // elapsedRealtime counts milliseconds since boot and ignores wall-clock changes, so a
            // begin and its matching end share one time base.
            measurement.beginAdUnit(origin, SystemClock.elapsedRealtime());
        } catch (zza$IOException ignored) {}
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        try {
            // Forwarded to the cached holder; any zza$IOException becomes null.
            return events.getConditionalUserProperties(origin, name);
        } catch (zza$IOException ignored) {
            return null;
        }
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean baz) {
        try {
            return events.getUserProperties(origin, name, baz);
        } catch (zza$IOException ignored) {
            return null;
        }
    }

    @Override
    public final void setConditionalUserProperty(Bundle props) {
        try {
            events.getClass();
            try {
                ((AppMeasurementImpl) events.value).clock.getClass();
                // Stamped with wall-clock time at the moment of the call, unlike the ad-unit
                // methods.
                events.setConditionalUserProperty(props, System.currentTimeMillis());
            } catch (zzii$IOException ignored) {}
        } catch (zza$IOException ignored) {}
    }

    @Override
    public final void logEventInternal(String origin, String name, Bundle bundle) {
        try {
            events.getClass();
            try {
                ((AppMeasurementImpl) events.value).clock.getClass();
                // Uses the same wall-clock source as setConditionalUserProperty, read just before
                // forwarding.
                events.logEventInternal(origin, name, bundle, true, true, System.currentTimeMillis());
            } catch (zzii$IOException ignored) {}
        } catch (zza$IOException ignored) {}
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        try {
            // Fetches the holder from the service again rather than using the cached field, and
            // passes no timestamp.
            service.getClientHolder().logEvent(origin, name, bundle);
        } catch (zza$IOException ignored) {}
    }

    @Override
    public final void endAdUnit(String origin) {
        try {
            final AppMeasurementImpl service = this.service;
            final MeasurementScheduler measurement = service.getScheduler();
            service.clock.getClass();
            // Must use the same elapsedRealtime base as beginAdUnit; a currentTimeMillis value
            // here could not be compared with the begin time.
            measurement.endAdUnit(origin, SystemClock.elapsedRealtime());
        } catch (zza$IOException ignored) {}
    }
}
