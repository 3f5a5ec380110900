/*
 * Sends one user-property change to the measurement service when run, through
 * ServiceManager.dispatch, and then calls afterServiceCall on the owner. The service is read from
 * the owner at run time, not when the runnable is built.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class UserPropertySetRunnable implements Runnable {

   public final ServiceManager owner;
   public final boolean flag;
   public final UserAttribute userProperty;
   public final AppMetadata request;

   public UserPropertySetRunnable(ServiceManager owner, AppMetadata request, boolean flag, UserAttribute userProperty) {
      this.owner = owner;
      this.request = request;
      this.flag = flag;
      this.userProperty = userProperty;
   }

   @Override
   public final void run() {
      ServiceManager owner = this.owner;
      IAppMeasurementService service = owner.service;
      // With no service bound, the change is dropped and an error is logged; nothing here queues
      // or retries it.
      if(service == null) {
         ((AppMeasurementImpl) owner.app).getLogger().error.log("Discarding data. Failed to set user property");
      } else {
         // request must be non-null, or checkNotNull throws NullPointerException before dispatch.
         Preconditions.checkNotNull(this.request);
         ServiceManager manager = this.owner;
         UserAttribute property;
         // When flag is true, null goes to dispatch in place of the stored property.
         if(this.flag) {
            property = null;
         } else {
            property = this.userProperty;
         }

         manager.dispatch(service, property, this.request);
         // Reached only after a dispatch, never on the dropped path.
         this.owner.afterServiceCall();
      }
   }
}
