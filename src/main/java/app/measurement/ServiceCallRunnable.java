/*
 * Carries one event-logging call to whatever thread runs it. run() gets the event logger through
 * the service and passes it the client, the event data and the name in a single
 * logEventWithCallback call.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzj$ParseException;

public final class ServiceCallRunnable implements Runnable {

   public final AppMeasurementDynamiteService service;
   public final com.google.android.gms.internal.measurement.v0_2 client;
   public final EventData params;
   public final String name;

   public ServiceCallRunnable(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.v0_2 client, EventData params, String name) {
      this.service = service;
      this.client = client;
      this.params = params;
      this.name = name;
   }

   @Override
   public final void run() {
      try {
         // A zzj$ParseException from this call is caught and dropped, so run() always ends without
         // throwing it.
         this.service.A.getEventLogger().logEventWithCallback(this.client, this.params, this.name);
      } catch (zzj$ParseException e) {
      }

   }
}
