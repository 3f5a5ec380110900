// Stand-in for in-app messaging's renamed RateLimitProto.RateLimit: the counters by limiter key.
package inappmessaging;

import java.util.HashMap;
import java.util.Map;

public final class RateLimitState extends com.google.protobuf.u_2 {
    private HashMap<String, RateCounter> limits = new HashMap<>();

    public static com.google.protobuf.u_2.a_2 newBuilder(RateLimitState prototype) {
        return new com.google.protobuf.u_2.a_2(prototype.copy());
    }

    public static Map<String, RateCounter> getMutableLimits(RateLimitState state) {
        // This is a plain HashMap that takes null keys or values, where the proto's map field
        // throws.
        return state.limits;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected com.google.protobuf.u_2 copy() {
        RateLimitState copy = (RateLimitState) super.copy();
        copy.limits = (HashMap<String, RateCounter>) limits.clone();
        return copy;
    }

    @Override
    public String toString() {
        return "limits: " + limits;
    }
}
