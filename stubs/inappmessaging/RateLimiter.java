// Stand-in for in-app messaging's renamed RateLimiterClient: the empty limits and its clock.
package inappmessaging;

public final class RateLimiter {
    /** A clock in milliseconds. */
    public interface Clock {
        long now();
    }

    public static final RateLimitState EMPTY_LIMITS = new RateLimitState();

    public final Clock clock;

    public RateLimiter(Clock clock) {
        this.clock = clock;
    }
}
