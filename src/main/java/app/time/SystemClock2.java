package app.time;

/**
 * Wall-clock milliseconds since the Unix epoch; not monotonic, so values can jump when the device
 * clock changes.
 */
public final class SystemClock2 implements Clock {
  @Override
  public final long nowMillis() {
    return System.currentTimeMillis();
  }
}
