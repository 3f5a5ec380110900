// Stand-in for the transport runtime's TransportContext under a second renamed name (the one the
// scheduler and the event store's context list use).
package transport;

public class TransportContextFactory extends runtime.TransportContext {
    public TransportContextFactory(String backendName) {
        super(backendName);
    }
}
