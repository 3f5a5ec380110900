/*
 * Wraps another MeasurementApi and forwards every call to it unchanged, absorbing only
 * zzb$IOException. On that exception the numeric getters return 0, the object getters return null
 * and the void methods do nothing, so the caller gets a default value instead of an exception. Any
 * other exception thrown by the delegate still propagates. The delegate is fixed at construction
 * and is not checked for null here.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.zzb$IOException;

import java.util.List;
import java.util.Map;

import app.measurement.MeasurementApi;

public final class SafeMeasurement extends MeasurementBase {

    /**
     * Receives every call; final, so the wrapped target can't be swapped after construction.
     */
    public final MeasurementApi delegate;

    public SafeMeasurement(MeasurementApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long getEventCount() {
        try {
            return delegate.getEventCount();
        } catch (zzb$IOException ignored) {
            // 0 is also a valid count, so a caller can't tell a failed lookup from an empty one.
            return 0;
        }
    }

    @Override
    public final int getMaxNameLength(String name) {
        try {
            return delegate.getMaxNameLength(name);
        } catch (zzb$IOException ignored) {
            return 0;
        }
    }

    @Override
    public final String getGmpAppId() {
        try {
            return delegate.getGmpAppId();
        } catch (zzb$IOException ignored) {
            // null is the failure value for all String getters here, so callers must null-check
            // even when the delegate itself never returns null.
            return null;
        }
    }

    @Override
    public final String getAppInstanceId() {
        try {
            return delegate.getAppInstanceId();
        } catch (zzb$IOException ignored) {
            return null;
        }
    }

    @Override
    public final String getSessionName() {
        try {
            return delegate.getSessionName();
        } catch (zzb$IOException ignored) {
            return null;
        }
    }

    @Override
    public final String getScreenName() {
        try {
            return delegate.getScreenName();
        } catch (zzb$IOException ignored) {
            return null;
        }
    }

    @Override
    public final void beginAdUnit(String origin) {
        try {
            // A failure is dropped with no retry and no signal, so the caller can't know the ad
            // unit was not begun.
            delegate.beginAdUnit(origin);
        } catch (zzb$IOException ignored) {}
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        try {
            return delegate.getConditionalUserProperties(origin, name);
        } catch (zzb$IOException ignored) {
            // Failure yields null rather than an empty list, so iterating the result without a
            // check can throw.
            return null;
        }
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean baz) {
        try {
            return delegate.getUserProperties(origin, name, baz);
        } catch (zzb$IOException ignored) {
            return null;
        }
    }

    @Override
    public final void setConditionalUserProperty(Bundle props) {
        try {
            delegate.setConditionalUserProperty(props);
        } catch (zzb$IOException ignored) {}
    }

    @Override
    public final void logEventInternal(String origin, String name, Bundle bundle) {
        try {
            // Failed events are lost silently, and this wrapper does no buffering.
            delegate.logEventInternal(origin, name, bundle);
        } catch (zzb$IOException ignored) {}
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        try {
            delegate.logEvent(origin, name, bundle);
        } catch (zzb$IOException ignored) {}
    }

    @Override
    public final void endAdUnit(String origin) {
        try {
            delegate.endAdUnit(origin);
        } catch (zzb$IOException ignored) {}
    }
}
