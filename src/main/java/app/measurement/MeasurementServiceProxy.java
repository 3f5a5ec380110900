/*
 * Turns each IAppMeasurementService call into a Parcel exchange over the IBinder passed to the
 * constructor, which the superclass receives along with the IMeasurementService descriptor. Every
 * method fills the Parcel returned by k0() in a fixed argument order, handing object arguments to
 * h0_2.c and writing strings, longs and ints directly. It then passes the Parcel with a per-method
 * integer to l0 when a reply is read, or to m0 when nothing comes back. A zzeh$IOException is
 * swallowed: methods with a result return null and void methods return quietly, so a null result
 * may also mean the call failed.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.measurement.internal.zzeh$IOException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends f0_2 implements IAppMeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // app.measurement.IAppMeasurementService
    public final String getAppInstanceId(AppMetadata appMetadata) {
        try {
            Parcel data = k0();
            h0_2.c(data, appMetadata);
            // The string is read before recycle(), because a recycled Parcel goes back to a shared
            // pool and must not be read afterwards.
            Parcel reply = l0(data, 11);
            String appInstanceId = reply.readString();
            reply.recycle();
            return appInstanceId;
        } catch (zzeh$IOException unused) {
            return null;
        }
    }

    @Override // app.measurement.IAppMeasurementService
    public final void resetAnalyticsData(AppMetadata appMetadata) {
        try {
            // resetAnalyticsData, disconnectAnalytics, beginSession and endSession all send
            // AppMetadata alone; only the integer given to m0 tells them apart.
            Parcel data = k0();
            h0_2.c(data, appMetadata);
            // No reply is read for void calls, so they go through m0 rather than l0.
            m0(data, 6);
        } catch (zzeh$IOException unused) {
        }
    }

    @Override // app.measurement.IAppMeasurementService
    public final void logEventAt(long timestamp, String name, String origin, String appId) {
        try {
            Parcel data = k0();
            // Parcel fields are positional, so this write order is the wire format: swapping name
            // and origin here would swap them on the receiving side.
            data.writeLong(timestamp);
            data.writeString(name);
            data.writeString(origin);
            data.writeString(appId);
            m0(data, 10);
        } catch (zzeh$IOException unused) {
        }
    }

    @Override // app.measurement.IAppMeasurementService
    public final void sendEvent(EventData eventData, AppMetadata appMetadata) {
        try {
            Parcel data = k0();
            // The event comes before the metadata; setUserProperty, setDefaultEventParameters and
            // setConditionalUserProperty keep the same value-then-metadata order.
            h0_2.c(data, eventData);
            h0_2.c(data, appMetadata);
            m0(data, 1);
        } catch (zzeh$IOException unused) {
        }
    }

    @Override // app.measurement.IAppMeasurementService
    public final void setUserProperty(UserAttribute userAttribute, AppMetadata appMetadata) {
        try {
            Parcel data = k0();
            h0_2.c(data, userAttribute);
            h0_2.c(data, appMetadata);
            m0(data, 2);
        } catch (zzeh$IOException unused) {
        }
    }

    @Override // app.measurement.IAppMeasurementService
    public final void disconnectAnalytics(AppMetadata appMetadata) {
        try {
            Parcel data = k0();
            h0_2.c(data, appMetadata);
            m0(data, 4);
        } catch (zzeh$IOException unused) {
        }
    }

    @Override // app.measurement.IAppMeasurementService
    public final void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) {
        try {
            Parcel data = k0();
            h0_2.c(data, bundle);
            h0_2.c(data, appMetadata);
            m0(data, 19);
        } catch (zzeh$IOException unused) {
        }
    }

    @Override // app.measurement.IAppMeasurementService
    public final void endSession(AppMetadata appMetadata) {
        try {
            Parcel data = k0();
            h0_2.c(data, appMetadata);
            m0(data, 20);
        } catch (zzeh$IOException unused) {
        }
    }

    @Override // app.measurement.IAppMeasurementService
    public final void beginSession(AppMetadata appMetadata) {
        try {
            Parcel data = k0();
            h0_2.c(data, appMetadata);
            m0(data, 18);
        } catch (zzeh$IOException unused) {
        }
    }

    @Override // app.measurement.IAppMeasurementService
    public final List getUserProperties(String origin, String filter, boolean includeAll, AppMetadata appMetadata) {
        try {
            Parcel data = k0();
            data.writeString(origin);
            data.writeString(filter);
            ClassLoader classLoader = h0_2.a;
            // The boolean is sent as an int, 1 for true and 0 for false, the same encoding
            // getFilteredUserProperties uses.
            data.writeInt(includeAll ? 1 : 0);
            h0_2.c(data, appMetadata);
            Parcel reply = l0(data, 14);
            // Each element is rebuilt through UserAttribute.CREATOR into a new ArrayList, and only
            // then is the reply recycled.
            ArrayList result = reply.createTypedArrayList(UserAttribute.CREATOR);
            reply.recycle();
            return result;
        } catch (zzeh$IOException unused) {
            return null;
        }
    }

    @Override // app.measurement.IAppMeasurementService
    public final List getConditionalUserPropertiesByApp(String origin, String filter, AppMetadata appMetadata) {
        try {
            Parcel data = k0();
            data.writeString(origin);
            data.writeString(filter);
            h0_2.c(data, appMetadata);
            Parcel reply = l0(data, 16);
            // This has the same shape as getUserProperties but is decoded with
            // ConditionalUserProperty.CREATOR.
            ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
            reply.recycle();
            return result;
        } catch (zzeh$IOException unused) {
            return null;
        }
    }

    @Override // app.measurement.IAppMeasurementService
    public final List getConditionalUserProperties(String appId, String origin, String filter) {
        try {
            Parcel data = k0();
            // The first argument is always sent as null
            data.writeString(null);
            data.writeString(origin);
            data.writeString(filter);
            // No AppMetadata is written, unlike getConditionalUserPropertiesByApp, which sends the
            // same two strings followed by metadata under a different code.
            Parcel reply = l0(data, 17);
            ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
            reply.recycle();
            return result;
        } catch (zzeh$IOException unused) {
            return null;
        }
    }

    @Override // app.measurement.IAppMeasurementService
    public final List getFilteredUserProperties(String appId, String origin, String filter, boolean includeAll) {
        try {
            Parcel data = k0();
            // The first argument is always sent as null
            data.writeString(null);
            data.writeString(origin);
            data.writeString(filter);
            ClassLoader classLoader = h0_2.a;
            // includeAll follows both strings as 1 or 0 and nothing comes after it, whereas
            // getUserProperties appends AppMetadata.
            data.writeInt(includeAll ? 1 : 0);
            Parcel reply = l0(data, 15);
            ArrayList result = reply.createTypedArrayList(UserAttribute.CREATOR);
            reply.recycle();
            return result;
        } catch (zzeh$IOException unused) {
            return null;
        }
    }

    @Override // app.measurement.IAppMeasurementService
    public final void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata) {
        try {
            Parcel data = k0();
            h0_2.c(data, conditionalUserProperty);
            h0_2.c(data, appMetadata);
            m0(data, 12);
        } catch (zzeh$IOException unused) {
        }
    }

    @Override // app.measurement.IAppMeasurementService
    public final byte[] getPayloadBytes(EventData eventData, String appId) {
        try {
            Parcel data = k0();
            h0_2.c(data, eventData);
            data.writeString(appId);
            // eventData goes first through h0_2.c and appId after it as a plain string; the reply
            // carries one byte array.
            Parcel reply = l0(data, 9);
            byte[] payload = reply.createByteArray();
            reply.recycle();
            return payload;
        } catch (zzeh$IOException unused) {
            // On failure the caller gets null, the same value it would see if the reply held a
            // null array.
            return null;
        }
    }
}
