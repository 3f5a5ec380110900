/*
 * Plain holder for one event's name, origin, parameters and timestamp, with conversions to and
 * from the EventData parcel type.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzeu$IOException;

public final class EventRecord {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    /**
     * The argument order is timestamp, bundle, name, origin; the bundle is stored as given, not
     * copied.
     */
    public EventRecord(long j, Bundle bundle, String str, String str2) {
        this.name = str;
        this.origin = str2;
        this.params = bundle;
        this.timestamp = j;
    }

    public static EventRecord fromEventParcel(EventData eventData) {
        try {
            String str = eventData.name;
            String str2 = eventData.origin;
            Bundle bundle = eventData.params.toBundle();
            return new EventRecord(eventData.timestamp, bundle, str, str2);
        } catch (zzeu$IOException ignored) {
            return null;
        }
    }

    public final EventData toEventParcel() {
        try {
            // The Bundle copy constructor gives the parcel its own mapping, so later puts on this
            // record's params don't change it; the values themselves are shared.
            return new EventData(this.name, new EventParams(new Bundle(this.params)), this.origin, this.timestamp);
        } catch (zzeu$IOException ignored) {
            return null;
        }
    }

    @Override
    public final String toString() {
        try {
            // Produces text such as origin=app,name=open,params= followed by the bundle's own
            // text.
            return "origin=" + this.origin + ",name=" + this.name + ",params=" + this.params.toString();
        } catch (zzeu$IOException ignored) {
            return null;
        }
    }
}
