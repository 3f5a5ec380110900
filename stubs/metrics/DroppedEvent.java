// Stand-in for the transport runtime's renamed dropped-event record (firebase.transport
// LogEventDropped): the reasons an event is dropped.
package metrics;

public final class DroppedEvent {
    private DroppedEvent() {
    }

    public enum Reason {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
