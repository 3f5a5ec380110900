/*
 * Declares the calls a measurement service offers as an IInterface, so that it can back a Binder
 * connection. The calls cover session start and end, event logging and sending, default
 * parameters, user properties, conditional user properties and data reset. Most calls carry the
 * requesting app's AppMetadata, while a few take a package name instead.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAppMeasurementService extends IInterface {

   /**
    * Only this method and getUserProperties declare RemoteException; the others are declared
    * without it.
    */
   void beginSession(AppMetadata metadata) throws RemoteException;

   void logEventAt(long timestamp, String eventName, String origin, String packageName);

   byte[] getPayloadBytes(EventData event, String packageName);

   String getAppInstanceId(AppMetadata metadata);

   void endSession(AppMetadata metadata);

   void sendEvent(EventData event, AppMetadata metadata);

   void resetAnalyticsData(AppMetadata metadata);

   void setDefaultEventParameters(Bundle parameters, AppMetadata metadata);

   void setUserProperty(UserAttribute attribute, AppMetadata metadata);

   void setConditionalUserProperty(ConditionalUserProperty property, AppMetadata metadata);


   List getConditionalUserPropertiesByApp(String origin, String name, AppMetadata metadata);

   void disconnectAnalytics(AppMetadata metadata);

   List getConditionalUserProperties(String packageName, String origin, String name);

   List getFilteredUserProperties(String packageName, String origin, String name, boolean includeInternal);

   List<UserAttribute> getUserProperties(String origin, String name, boolean includeInternal, AppMetadata metadata) throws RemoteException;
}
