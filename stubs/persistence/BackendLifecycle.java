// Stand-in for the transport runtime's renamed event store (scheduling.persistence.EventStore):
// the members its callers use.
package persistence;

import runtime.TransportContext;
import transport.TransportContextFactory;

public interface BackendLifecycle {
    /** The contexts that have stored events. */
    Iterable<TransportContextFactory> loadContexts();

    /** The stored events of one context. */
    Iterable<Object> loadBatch(TransportContext context);

    /** Removes events that were sent. */
    void recordSuccess(Iterable<?> events);
}
