/*
 * Holds one ServiceMarker; the constructor throws NullPointerException through
 * Preconditions.checkNotNull when given null.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceHolder {

   public final ServiceMarker target;


   public ServiceHolder(ServiceMarker target) {
      Preconditions.checkNotNull(target);
      this.target = target;
   }
}
