// Stand-in for in-app messaging's renamed RateLimit: a limiter's key and how long its count lives.
package messages;

public final class LimitSpec {
    private final String limiterKey;
    private final long timeToLiveMillis;

    public LimitSpec(String limiterKey, long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String getLimiterKey() {
        return limiterKey;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }
}
