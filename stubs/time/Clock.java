// Stand-in for the transport runtime's renamed clock (runtime.time.Clock).
package time;

public interface Clock {
    /** The current time in milliseconds. */
    long getTime();
}
