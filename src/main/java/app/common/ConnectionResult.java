package app.common;

/**
 * Outcome of connecting to a platform service: 0 for success, otherwise an error code such as 4
 * (sign-in required).
 */
public final class ConnectionResult {
    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
