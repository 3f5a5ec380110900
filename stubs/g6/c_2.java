// Stand-in for the transport runtime's renamed dropped-event record (g6.c_2): its reasons (b_2).
package g6;

public final class c_2 {
    private c_2() {
    }

    public enum b_2 {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
