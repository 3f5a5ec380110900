// Stand-in for in-app messaging's renamed cached campaign (ThickContent): when it expires, 0 when
// it carries no expiry.
package app.inappmessaging;

public final class Campaign {
    private final long expirationMillis;

    public Campaign(long expirationMillis) {
        this.expirationMillis = expirationMillis;
    }

    public long expirationMillis() {
        return expirationMillis;
    }
}
