// Stand-in for in-app messaging's renamed RateLimitProto.Counter: a count and when it started.
package inappmessaging;

public final class RateCounter extends com.google.protobuf.u_2 {
    private long value;
    /**
     * No stub method sets this, so it stays 0; the proto has a setter.
     */
    private long startTimeEpoch;

    public static com.google.protobuf.u_2.a_2 newBuilder(RateCounter prototype) {
        return new com.google.protobuf.u_2.a_2(prototype.copy());
    }

    public long getValue() {
        return value;
    }

    public long getStartTimeEpoch() {
        return startTimeEpoch;
    }

    public static void clearValue(RateCounter counter) {
        counter.value = 0L;
    }

    public static void setValue(RateCounter counter, long value) {
        counter.value = value;
    }

    @Override
    public String toString() {
        return "value: " + value + " start_time_epoch: " + startTimeEpoch;
    }
}
