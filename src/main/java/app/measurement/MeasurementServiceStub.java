/*
 * Decodes incoming request parcels for the measurement service interface and forwards each to a
 * MeasurementServiceImpl method. k0 picks the operation by transaction code and reads the
 * arguments from the request parcel in the fixed order the caller wrote them. It then calls the
 * implementation and writes the no-exception marker, followed by any result, to the reply. Most
 * codes hand straight to one implementation method, but codes 5 and 13 check their input and queue
 * a task here instead. Codes without a case return false.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

import ads.client.DispatchRunnable2;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.measurement.internal.zzei$IOException;
import com.google.android.gms.measurement.internal.zzgv$IOException;

import java.util.ArrayList;
import java.util.List;

public abstract class MeasurementServiceStub extends g0_2 implements IAppMeasurementService {
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean k0(int code, Parcel data, Parcel reply) {
        try {
            switch (code) {
                // Reads the event and then the app metadata, so the caller must write them in that
                // order.
                case 1: {
                    EventData eventData = (EventData) h0_2.a(data, EventData.CREATOR);
                    AppMetadata appMetadata = (AppMetadata) h0_2.a(data, AppMetadata.CREATOR);
                    h0_2.b(data);
                    ((MeasurementServiceImpl) this).sendEvent(eventData, appMetadata);
                    // The no-exception marker has to precede any result in the reply, since the
                    // reading side expects it first.
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    UserAttribute userAttribute = (UserAttribute) h0_2.a(data, UserAttribute.CREATOR);
                    AppMetadata appMetadata = (AppMetadata) h0_2.a(data, AppMetadata.CREATOR);
                    h0_2.b(data);
                    ((MeasurementServiceImpl) this).setUserProperty(userAttribute, appMetadata);
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    AppMetadata appMetadata = (AppMetadata) h0_2.a(data, AppMetadata.CREATOR);
                    h0_2.b(data);
                    ((MeasurementServiceImpl) this).disconnectAnalytics(appMetadata);
                    reply.writeNoException();
                    return true;
                }
                // Handled inline. The second string is read only to move past it and is then
                // discarded. The package is validated with true before an EventSendTask is queued,
                // and the reply reports no exception even when the caught exception type is
                // thrown.
                case 5: {
                    EventData eventData = (EventData) h0_2.a(data, EventData.CREATOR);
                    String packageName = data.readString();
                    data.readString();
                    h0_2.b(data);
                    MeasurementServiceImpl measurementServiceImpl = (MeasurementServiceImpl) this;
                    try {
                        q7.n_2.i(eventData);
                        q7.n_2.f(packageName);
                        measurementServiceImpl.validatePackage(packageName, true);
                        measurementServiceImpl.submitTask(new EventSendTask(measurementServiceImpl, eventData, packageName));
                    } catch (zzgv$IOException e) {
                    }
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    AppMetadata appMetadata = (AppMetadata) h0_2.a(data, AppMetadata.CREATOR);
                    h0_2.b(data);
                    ((MeasurementServiceImpl) this).resetAnalyticsData(appMetadata);
                    reply.writeNoException();
                    return true;
                }
                // Reads the metadata before the boolean, the reverse of code 14, which reads the
                // boolean before the metadata.
                case 7: {
                    AppMetadata appMetadata = (AppMetadata) h0_2.a(data, AppMetadata.CREATOR);
                    boolean includeInternal = h0_2.e(data);
                    h0_2.b(data);
                    ArrayList<UserAttribute> allUserProperties = ((MeasurementServiceImpl) this).getAllUserProperties(appMetadata, includeInternal);
                    reply.writeNoException();
                    reply.writeTypedList(allUserProperties);
                    return true;
                }
                // Replies with the array from getPayloadBytes, written after the marker.
                case 9: {
                    EventData eventData = (EventData) h0_2.a(data, EventData.CREATOR);
                    String packageName = data.readString();
                    h0_2.b(data);
                    byte[] payloadBytes = ((MeasurementServiceImpl) this).getPayloadBytes(eventData, packageName);
                    reply.writeNoException();
                    reply.writeByteArray(payloadBytes);
                    return true;
                }
                // Reads a long followed by three strings, in that order, and replies with nothing
                // but the marker.
                case 10: {
                    long readLong = data.readLong();
                    String firstValue = data.readString();
                    String secondValue = data.readString();
                    String thirdValue = data.readString();
                    h0_2.b(data);
                    ((MeasurementServiceImpl) this).logEventAt(readLong, firstValue, secondValue, thirdValue);
                    reply.writeNoException();
                    return true;
                }
                case 11: {
                    AppMetadata appMetadata = (AppMetadata) h0_2.a(data, AppMetadata.CREATOR);
                    h0_2.b(data);
                    String appInstanceId = ((MeasurementServiceImpl) this).getAppInstanceId(appMetadata);
                    reply.writeNoException();
                    reply.writeString(appInstanceId);
                    return true;
                }
                case 12: {
                    ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty) h0_2.a(data, ConditionalUserProperty.CREATOR);
                    AppMetadata appMetadata = (AppMetadata) h0_2.a(data, AppMetadata.CREATOR);
                    h0_2.b(data);
                    ((MeasurementServiceImpl) this).setConditionalUserProperty(conditionalUserProperty, appMetadata);
                    reply.writeNoException();
                    return true;
                }
                // Unlike code 12, no app metadata is read. The property's own package name is
                // validated instead, and a new ConditionalUserProperty built from the received one
                // is queued with DispatchRunnable2.
                case 13: {
                    ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty) h0_2.a(data, ConditionalUserProperty.CREATOR);
                    h0_2.b(data);
                    MeasurementServiceImpl measurementServiceImpl = (MeasurementServiceImpl) this;
                    try {
                        q7.n_2.i(conditionalUserProperty);
                        q7.n_2.i(conditionalUserProperty.userProperty);
                        q7.n_2.f(conditionalUserProperty.packageName);
                        measurementServiceImpl.validatePackage(conditionalUserProperty.packageName, true);
                        ConditionalUserProperty copy = new ConditionalUserProperty(conditionalUserProperty);
                        measurementServiceImpl.submitTask(new DispatchRunnable2(measurementServiceImpl, copy, 17));
                    } catch (zzgv$IOException e) {
                    }
                    reply.writeNoException();
                    return true;
                }
                // Reads package name, origin and the boolean before the metadata. The returned
                // UserAttribute list goes out with writeTypedList after the marker.
                case 14: {
                    String packageName = data.readString();
                    String origin = data.readString();
                    boolean includeInternal = h0_2.e(data);
                    AppMetadata appMetadata = (AppMetadata) h0_2.a(data, AppMetadata.CREATOR);
                    h0_2.b(data);
                    List<UserAttribute> userProperties = ((MeasurementServiceImpl) this).getUserProperties(packageName, origin, includeInternal, appMetadata);
                    reply.writeNoException();
                    reply.writeTypedList(userProperties);
                    return true;
                }
                // Filters by a third string, name, and takes no app metadata.
                case 15: {
                    String packageName = data.readString();
                    String origin = data.readString();
                    String name = data.readString();
                    boolean includeInternal = h0_2.e(data);
                    h0_2.b(data);
                    List<UserAttribute> filteredUserProperties = ((MeasurementServiceImpl) this).getFilteredUserProperties(packageName, origin, name, includeInternal);
                    reply.writeNoException();
                    reply.writeTypedList(filteredUserProperties);
                    return true;
                }
                // Codes 16 and 17 both call getConditionalUserProperties: 16 passes app metadata,
                // and 17 passes a name string instead.
                case 16: {
                    String packageName = data.readString();
                    String origin = data.readString();
                    AppMetadata appMetadata = (AppMetadata) h0_2.a(data, AppMetadata.CREATOR);
                    h0_2.b(data);
                    List<ConditionalUserProperty> conditionalUserProperties = ((MeasurementServiceImpl) this).getConditionalUserProperties(packageName, origin, appMetadata);
                    reply.writeNoException();
                    reply.writeTypedList(conditionalUserProperties);
                    return true;
                }
                case 17: {
                    String packageName = data.readString();
                    String origin = data.readString();
                    String name = data.readString();
                    h0_2.b(data);
                    List<ConditionalUserProperty> conditionalUserProperties = ((MeasurementServiceImpl) this).getConditionalUserProperties(packageName, origin, name);
                    reply.writeNoException();
                    reply.writeTypedList(conditionalUserProperties);
                    return true;
                }
                case 18: {
                    AppMetadata appMetadata = (AppMetadata) h0_2.a(data, AppMetadata.CREATOR);
                    h0_2.b(data);
                    ((MeasurementServiceImpl) this).beginSession(appMetadata);
                    reply.writeNoException();
                    return true;
                }
                // The Bundle is read before the metadata.
                case 19: {
                    Bundle bundle = (Bundle) h0_2.a(data, Bundle.CREATOR);
                    AppMetadata appMetadata = (AppMetadata) h0_2.a(data, AppMetadata.CREATOR);
                    h0_2.b(data);
                    ((MeasurementServiceImpl) this).setDefaultEventParameters(bundle, appMetadata);
                    reply.writeNoException();
                    return true;
                }
                case 20: {
                    AppMetadata appMetadata = (AppMetadata) h0_2.a(data, AppMetadata.CREATOR);
                    h0_2.b(data);
                    ((MeasurementServiceImpl) this).endSession(appMetadata);
                    reply.writeNoException();
                    return true;
                }
                // Any code without a case, such as 3, 8 or anything above 20, returns false here
                // with nothing written to the reply.
                default:
                    return false;
            }
        } catch (zzei$IOException e) {
            return false;
        }
    }
}
