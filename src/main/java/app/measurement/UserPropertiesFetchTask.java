/*
 * Fetches user properties for a package from the owner's connected service, flattens them into a
 * Bundle and passes that Bundle to the callback through the owner's event handler. A missing
 * connection or a RemoteException is logged as a warning and leaves the Bundle empty. The finally
 * block hands a Bundle to deliver on every path.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.v0_2;

import java.util.List;

public final class UserPropertiesFetchTask implements Runnable {
    public final ServiceManager owner;
    public final String packageName;
    public final String origin;
    public final AppMetadata requestInfo;
    public final boolean includeInternal;
    public final v0_2 callback;

    public UserPropertiesFetchTask(ServiceManager serviceManager, String packageName, String origin, AppMetadata appMetadata, boolean includeInternal, v0_2 callback) {
        this.owner = serviceManager;
        this.packageName = packageName;
        this.origin = origin;
        this.requestInfo = appMetadata;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ServiceManager serviceManager = this.owner;
        // Starts empty and is replaced only after the whole list has been converted, so a failure
        // midway never delivers part of the list.
        Bundle bundle = new Bundle();
        String packageName = this.packageName;
        v0_2 callback = this.callback;
        try {
            IAppMeasurementService iAppMeasurementService = serviceManager.service;
            if (iAppMeasurementService == null) {
                ((AppMeasurementImpl) serviceManager.owner).getLogger().warning.log(packageName, origin, "Failed to get user properties; not connected to service");
            } else {
                q7.n_2.i(this.requestInfo);
                List<UserAttribute> userProperties = iAppMeasurementService.getUserProperties(packageName, this.origin, this.includeInternal, this.requestInfo);
                Bundle properties = new Bundle();
                if (userProperties != null) {
                    // Each attribute adds one entry under its name, taking the string value first,
                    // then the long, then the double. An attribute with all three null is skipped,
                    // and a repeated name keeps the last value.
                    for (UserAttribute userAttributeParcel : userProperties) {
                        String string = userAttributeParcel.stringValue;
                        if (string != null) {
                            properties.putString(userAttributeParcel.name, string);
                        } else {
                            Long l = userAttributeParcel.longValue;
                            if (l != null) {
                                properties.putLong(userAttributeParcel.name, l.longValue());
                            } else {
                                Double d = userAttributeParcel.doubleValue;
                                if (d != null) {
                                    properties.putDouble(userAttributeParcel.name, d.doubleValue());
                                }
                            }
                        }
                    }
                }
                // From here on the collected properties are delivered, even if disconnecting fails.
                bundle = properties;
                serviceManager.disconnect();
            }
        } catch (RemoteException e) {
            ((AppMeasurementImpl) serviceManager.owner).getLogger().warning.log(packageName, e, "Failed to get user properties; remote exception");
        } finally {
            ((AppMeasurementImpl) serviceManager.owner).getEventHandler().deliver(callback, bundle);
        }
    }
}
