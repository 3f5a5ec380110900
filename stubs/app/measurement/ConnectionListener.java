// Stand-in for the service connection of Google Play services measurement (renamed here
// app.measurement.ConnectionListener), which no registry serves: it belongs to one ServiceManager
// and says whether a connection is being made.
package app.measurement;

public class ConnectionListener {
    public final ServiceManager serviceManager;
    /** True while a bind is under way; the connected-callback clears it. */
    public volatile boolean connecting;

    public ConnectionListener(ServiceManager serviceManager) {
        this.serviceManager = serviceManager;
    }
}
