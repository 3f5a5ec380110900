package app.api;

/**
 * The connection a queued call runs on: the connected API client.
 */
public final class DebugTrace {
    public final com.google.android.gms.common.api.a_2.e_2 client;

    public DebugTrace(com.google.android.gms.common.api.a_2.e_2 client) {
        this.client = client;
    }
}
