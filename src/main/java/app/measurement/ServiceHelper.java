/*
 * Wraps the host's measurement object through CollectionWrapper and keeps the host in owner for
 * subclasses.
 */
package app.measurement;

import wrappers.CollectionWrapper;

public class ServiceHelper extends CollectionWrapper {
    public final AppHost owner;

    public ServiceHelper(AppHost appHost) {
        super(appHost.appMeasurement);
        this.owner = appHost;
    }
}
