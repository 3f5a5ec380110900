// Stand-in for the transport runtime's renamed TransportContext: the backend a batch of events goes
// to. Callers only hand it on, so it carries the backend name and nothing else.
package runtime;

public class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
